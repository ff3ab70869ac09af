/*
 * Row-tap handler for BelroTecFilterAdapter that flips the row's radio button, so the button's
 * check listener stores the selection and rebinds.
 */
package app.ui;

import android.view.View;

import app.ui.binding.FilterRadioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RadioRowClick extends Lambda implements Function1 {
    final FilterRadioBinding binding;

    RadioRowClick(FilterRadioBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void onClick(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.radioButton.setChecked(!this.binding.radioButton.isChecked());
    }

    @Override
    public Object invoke(Object it) {
        // Function1 entry point: casts the argument to View, runs onClick and returns Unit.
        onClick((View) it);
        return Unit.INSTANCE;
    }
}
