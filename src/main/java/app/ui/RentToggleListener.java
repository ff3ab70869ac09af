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
final class RentToggleListener extends Lambda implements Function1 {
    final FilterRadioBinding binding;

    RentToggleListener(FilterRadioBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void toggleChecked(View it) {
        Intrinsics.f(it, "it");
        // The flip passes through the radio button's checked-change listener, which records the
        // selection.
        binding.radioButton.setChecked(!binding.radioButton.isChecked());
    }

    @Override
    public Object h(Object o) {
        toggleChecked((View) o);
        return Unit.a;
    }
}
