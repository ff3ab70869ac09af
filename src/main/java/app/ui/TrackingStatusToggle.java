/*
 * Row click handler for the tracking status list. Each instance holds one row binding and flips
 * that row's radio button, which in turn runs the checked-change listener the adapter set on it.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import app.ui.binding.LayFilterRadioTrackingStatusBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TrackingStatusToggle extends Lambda<Unit> implements Function1<View, Unit> {
    final LayFilterRadioTrackingStatusBinding $binding;

    TrackingStatusToggle(LayFilterRadioTrackingStatusBinding layFilterRadioTrackingStatusBinding) {
        super(1);
        this.$binding = layFilterRadioTrackingStatusBinding;
    }

    public final void toggle(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RadioButton radioButton = this.$binding.rbMain;
        // Inverting the state is what triggers the radio's checked-change listener; the clicked
        // view argument is only null-checked.
        radioButton.setChecked(!radioButton.isChecked());
    }

    @Override
    public Unit invoke(View view) {
        toggle(view);
        return Unit.INSTANCE;
    }
}
