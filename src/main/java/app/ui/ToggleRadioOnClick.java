/*
 * Row click handler for FilterRadioAdapter. It flips the row's radio button, which in turn fires
 * the adapter's checked-change listener.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import app.ui.binding.FilterRadioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleRadioOnClick extends Lambda implements Function1 {
    final FilterRadioBinding binding;

    ToggleRadioOnClick(FilterRadioBinding filterRadioBinding) {
        super(1);
        this.binding = filterRadioBinding;
    }

    public final void toggleRadio(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RadioButton radioButton = this.binding.radioButton;
        boolean checked = false;
        // Sets the opposite of the current state; the clicked view passed in is only null-checked.
        if (!this.binding.radioButton.isChecked()) {
            checked = true;
        }
        radioButton.setChecked(checked);
    }

    @Override
    public Object invoke(Object p1) {
        toggleRadio((View) p1);
        return Unit.INSTANCE;
    }
}
