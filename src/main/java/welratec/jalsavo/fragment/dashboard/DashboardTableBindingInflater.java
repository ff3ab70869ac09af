/*
 * A shared Kotlin function reference that turns a LayoutInflater into an
 * ActivityBaseReportDetailBinding by calling its static inflate method.
 */
package welratec.jalsavo.fragment.dashboard;

import android.view.LayoutInflater;

import app.ui.binding.ActivityBaseReportDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DashboardTableBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final DashboardTableBindingInflater INSTANCE = new DashboardTableBindingInflater();

    DashboardTableBindingInflater() {
        // Arity 1, plus the owner class, method name and signature text that Kotlin reflection
        // reports for this reference.
        super(1, ActivityBaseReportDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/jalsavo/databinding/ActivityBaseReportDetailBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // A null inflater throws here before inflate is reached.
        Intrinsics.checkNotNullParameter((LayoutInflater) layoutInflater, "p0");
        return ActivityBaseReportDetailBinding.inflate((LayoutInflater) layoutInflater);
    }
}
