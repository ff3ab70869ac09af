/*
 * Gives AnalogDataAdapter one shared three-argument function that builds a detail card binding
 * from an inflater, an optional parent and an attach flag. The Kotlin function-reference base
 * records an arity of three and the binding class's static inflate as its target. invoke casts its
 * untyped arguments and delegates to the typed inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AnalogDataDetailCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class AnalogDataInflater extends FunctionReferenceImpl implements Function3 {
    public static final AnalogDataInflater INSTANCE = new AnalogDataInflater();

    AnalogDataInflater() {
        super(3, AnalogDataDetailCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayAnalogDataDetailCardBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The Boolean cast is auto-unboxed here, so a null flag throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    @NotNull
    public final AnalogDataDetailCardBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return AnalogDataDetailCardBinding.inflate(inflater, parent, attachToParent);
    }
}
