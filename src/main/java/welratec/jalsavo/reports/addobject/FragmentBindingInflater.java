package welratec.jalsavo.reports.addobject;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentAddObjectHomeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin function object that the base fragment calls with inflater, parent and attach flag to
 * build the binding.
 */
final class FragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
        // Arity 3 and the JVM signature describe the referenced static inflate method of the
        // binding class.
        super(3, FragmentAddObjectHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentAddObjectHomeBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive untyped; a null third argument would fail on unboxing the Boolean.
        return inflateBinding((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final FragmentAddObjectHomeBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return FragmentAddObjectHomeBinding.inflate(p0, p1, p2);
    }
}
