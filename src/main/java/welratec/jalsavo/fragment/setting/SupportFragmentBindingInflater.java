/*
 * Exposes SupportResellerAndBelowBinding.inflate as a three-argument Kotlin function object that
 * SupportFragment passes to BaseFragment to create its view binding.
 */
package welratec.jalsavo.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SupportResellerAndBelowBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SupportFragmentBindingInflater
        extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance. The metadata given to super names the target method for reflection and
     * printing.
     */
    public static final SupportFragmentBindingInflater INSTANCE = new SupportFragmentBindingInflater();

    SupportFragmentBindingInflater() {
        super(3, SupportResellerAndBelowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LaySupportResellerAndBelowBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments. A null third argument throws NullPointerException when the
        // Boolean is unboxed.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final SupportResellerAndBelowBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is checked; the parent group may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SupportResellerAndBelowBinding.inflate(p0, p1, p2);
    }
}
