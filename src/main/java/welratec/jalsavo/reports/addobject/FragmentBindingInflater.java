/*
 * Wraps FragmentAddObjectHomeBinding.inflate as a three-argument Kotlin function reference, which
 * the add-object home fragment hands to its base class. invoke casts the untyped arguments to an
 * inflater, a parent and an attach flag, then delegates to inflateBinding.
 */
package welratec.jalsavo.reports.addobject;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentAddObjectHomeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
        super(3, FragmentAddObjectHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentAddObjectHomeBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The third argument is unboxed to a primitive boolean, so callers must pass a non-null
        // Boolean.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final FragmentAddObjectHomeBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentAddObjectHomeBinding.inflate(inflater, parent, attachToParent);
    }
}
