/*
 * Click handler for a tracking-status filter row. Each tap flips the row's radio button, so
 * tapping anywhere on the row acts like tapping the button. TrackingStatusAdapter2 creates one per
 * bound row.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.ui.binding.LayFilterRadioTrackingStatusBinding;

final class RowToggleListener extends Lambda<Unit> implements Function1<View, Unit> {
    final LayFilterRadioTrackingStatusBinding binding;

    RowToggleListener(LayFilterRadioTrackingStatusBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Unit invoke(View view) {
        RadioButton radioButton = binding.rbMain;
        // A change in checked state fires the button's checked-change listener, which is how a row
        // tap reaches the adapter's selection logic.
        radioButton.setChecked(!radioButton.isChecked());
        return Unit.INSTANCE;
    }
}
