/*
 * Wraps FilterBinding.inflate as a singleton three-argument function object, so the base adapter
 * can create row bindings from a LayoutInflater, a parent and an attach flag. invoke casts the
 * untyped arguments and forwards them.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FilterBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FilterBindingInflater INSTANCE = new FilterBindingInflater();

    FilterBindingInflater() {
        // The arguments describe the referenced method: arity 3, the owning class, its name and
        // its JVM signature.
        super(3, FilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterBinding;", 0);
    }

    public final FilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FilterBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
