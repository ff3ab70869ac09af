/*
 * Makes a tap anywhere on a radio filter row flip that row's radio button. The change then fires
 * the button's own change listener, so a row tap acts like a direct tap on the button.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import app.ui.binding.FilterRadioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RadioRowClickListener extends Lambda implements Function1 {

    final FilterRadioBinding binding;

    RadioRowClickListener(FilterRadioBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void onRowClick(View it) {
        RadioButton radioButton = binding.radioButton;
        radioButton.setChecked(!radioButton.isChecked());
    }

    @Override
    public Object invoke(Object view) {
        onRowClick((View) view);
        return Unit.INSTANCE;
    }
}
