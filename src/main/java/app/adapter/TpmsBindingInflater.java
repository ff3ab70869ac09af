package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TpmsObjectCardBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton inflater used by the base adapter to create tyre pressure card bindings.
 */
final class TpmsBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, TpmsObjectCardBinding> {
    public static final TpmsBindingInflater INSTANCE = new TpmsBindingInflater();

    TpmsBindingInflater() {
    }

    @Override
    public TpmsObjectCardBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // The boxed attach flag is unboxed here, so a null Boolean would throw.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final TpmsObjectCardBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TpmsObjectCardBinding.inflate(p0, p1, p2);
    }
}
