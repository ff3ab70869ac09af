/*
 * A single shared function object that turns a LayoutInflater into a BootBinding. BootActivity
 * passes it to its base class so the screen can create its view binding. It casts its one argument
 * and rejects null before inflating.
 */
package welratec.jalsavo.main;

import android.view.LayoutInflater;

import app.ui.binding.BootBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, BootBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/jalsavo/databinding/ActivityBootBinding;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "(LayoutInflater) p0");
        return BootBinding.inflate((LayoutInflater) p0);
    }
}
