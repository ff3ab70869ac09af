/*
 * Adapts DashboardCustomizeBinding.inflate into a three-argument Kotlin function object. Callers
 * that expect a Function3 of inflater, parent and attach flag can be handed the shared INSTANCE
 * and get the binding back.
 */
package welratec.jalsavo.fragment.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.DashboardCustomizeBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CustomizeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; the class keeps no fields, so every caller can reuse it.
     */
    public static final CustomizeBindingInflater INSTANCE = new CustomizeBindingInflater();

    CustomizeBindingInflater() {
        super(3, DashboardCustomizeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentDashboardCustomizeBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Unboxes ((Boolean) p2), so a null Boolean throws NullPointerException before any inflation happens.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2));
    }

    public final DashboardCustomizeBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // A null inflater throws here, before DashboardCustomizeBinding.inflate runs. The parent
        // and the attach flag are passed on without checks.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DashboardCustomizeBinding.inflate(p0, p1, p2);
    }
}
