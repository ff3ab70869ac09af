/*
 * Wraps FilterRadioBinding.inflate as a singleton three-argument function object, so the base
 * adapter can build radio filter row bindings from a LayoutInflater, a parent and an attach flag.
 * invoke casts the untyped arguments to those types and forwards them.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterRadioBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RadioFilterBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final RadioFilterBindingInflater INSTANCE = new RadioFilterBindingInflater();

    RadioFilterBindingInflater() {
        // The arguments describe the referenced method: arity 3, the owning class, its name and
        // its JVM signature.
        super(3, FilterRadioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterRadioBinding;", 0);
    }

    public final FilterRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FilterRadioBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
