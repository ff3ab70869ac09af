/*
 * Wraps FragmentMasterDashboardVorBinding.inflate as a three-argument function object, which is
 * passed to the BaseFragment constructor. invoke casts its arguments to an inflater, a parent view
 * group and an attach flag, then delegates. A null third argument throws when it is unboxed.
 */
package welratec.jalsavo.vor.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentMasterDashboardVorBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DashboardVorBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final DashboardVorBindingInflater INSTANCE = new DashboardVorBindingInflater();

    DashboardVorBindingInflater() {
        // Gives arity 3, the owning class, the method name and its JVM signature. Kotlin uses
        // these to describe the referenced function.
        super(3, FragmentMasterDashboardVorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentMasterDashboardVorBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return inflateBinding((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final FragmentMasterDashboardVorBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentMasterDashboardVorBinding.inflate(p0, p1, p2);
    }
}
