package app.ui;

import android.view.View;

import app.ui.binding.FilterRadioBinding;
import ed.Function1;
import fd.Intrinsics;
import fd.Lambda;
import tc.Unit;

/**
 * Row click handler that toggles the row's radio button.
 */
final class ReminderToggleListener extends Lambda implements Function1 {
    final FilterRadioBinding binding;

    ReminderToggleListener(FilterRadioBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void toggleChecked(View it) {
        Intrinsics.f(it, "it");
        // Flipping the state triggers the radio button's own checked-change listener, if one is
        // set.
        binding.radioButton.setChecked(!binding.radioButton.isChecked());
    }

    @Override
    public Object h(Object o) {
        toggleChecked((View) o);
        return Unit.a;
    }
}
