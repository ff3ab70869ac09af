/*
 * Click handler for a radio row's background that flips the row's radio button, so the radio's own
 * change listener then reacts to the new state.
 */
package app.ui;

import android.view.View;

import app.ui.binding.FilterRadioBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReminderToggleListener extends Lambda implements Function1 {
    final FilterRadioBinding binding;

    ReminderToggleListener(FilterRadioBinding binding) {
        super(1);
        this.binding = binding;
    }

    /**
     * The clicked view is only null-checked; the binding given at construction decides which radio
     * flips.
     */
    public final void toggleChecked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        binding.radioButton.setChecked(!binding.radioButton.isChecked());
    }

    @Override
    public Object invoke(Object o) {
        toggleChecked((View) o);
        return Unit.INSTANCE;
    }
}
