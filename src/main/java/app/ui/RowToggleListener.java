package app.ui;

import android.view.View;
import android.widget.RadioButton;

import ed.l_2;

import fd.m_2;

import tc.v_2;

import app.ui.binding.LayFilterRadioTrackingStatusBinding;

/**
 * Row click handler that flips the row's radio button, letting its change listener handle
 * selection.
 */
final class RowToggleListener extends m_2 implements l_2<View, v_2> {
    final LayFilterRadioTrackingStatusBinding binding;

    RowToggleListener(LayFilterRadioTrackingStatusBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public v_2 h(View view) {
        RadioButton radioButton = binding.rbMain;
        // Flipping a checked button unchecks it, which still triggers the change listener and
        // reselects that item.
        radioButton.setChecked(!radioButton.isChecked());
        return v_2.a;
    }
}
