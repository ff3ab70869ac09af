/*
 * Gives ObjectEfficiencyAdapter one shared three-argument function object that creates an
 * efficiency card binding. The Kotlin FunctionReferenceImpl constructor records an arity of three,
 * the binding class and its static inflate as the reference target. invoke casts the three untyped
 * arguments and forwards them to the typed inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.EfficiencyCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ObjectEfficiencyInflater extends FunctionReferenceImpl implements Function3 {
    public static final ObjectEfficiencyInflater INSTANCE = new ObjectEfficiencyInflater();

    ObjectEfficiencyInflater() {
        super(3, EfficiencyCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayObjectEfficiencyDetailCardItemBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The third argument must be a non-null Boolean; anything else throws on the cast or on
        // booleanValue().
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    @NotNull
    public final EfficiencyCardBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return EfficiencyCardBinding.inflate(inflater, parent, attachToParent);
    }
}
