/*
 * Click handler for a rent status row's background that flips the row's radio button, so the
 * radio's change listener then reacts.
 */
package app.ui;

import android.view.View;

import app.ui.binding.FilterRadioBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RentToggleListener extends Lambda implements Function1 {
    final FilterRadioBinding binding;

    RentToggleListener(FilterRadioBinding binding) {
        super(1);
        this.binding = binding;
    }

    /**
     * The clicked view is only null-checked; the stored binding decides which radio flips.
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
