package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TpmsBsCardItemChildBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the TPMS wheel row binding for TpmsWheelAdapter2 as one shared function object that the
 * base recycler adapter calls.
 */
final class TpmsWheelBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, TpmsBsCardItemChildBinding> {
    public static final TpmsWheelBindingFactory instance = new TpmsWheelBindingFactory();

    TpmsWheelBindingFactory() {
    }

    @Override
    public TpmsBsCardItemChildBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag; a null Boolean throws here.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    /**
     * Only the inflater is null-checked; the parent is passed through unchanged.
     */
    public final TpmsBsCardItemChildBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TpmsBsCardItemChildBinding.inflate(p0, p1, p2);
    }
}
