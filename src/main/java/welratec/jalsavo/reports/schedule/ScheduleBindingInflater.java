package welratec.jalsavo.reports.schedule;

import android.view.LayoutInflater;

import app.ui.binding.ScheduleReportDetailActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument inflate reference used as the activity's binding factory; there is no parent or
 * attach flag, so the root is inflated standalone.
 */
final class ScheduleBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ScheduleReportDetailActivityBinding> {
    public static final ScheduleBindingInflater INSTANCE = new ScheduleBindingInflater();

    ScheduleBindingInflater() {
        super(1, ScheduleReportDetailActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/jalsavo/databinding/ActivityScheduleReportDetailBinding;", 0);
    }

    @Override
    public final ScheduleReportDetailActivityBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // p0 must be non-null; the check fails fast with the parameter name.
        return ScheduleReportDetailActivityBinding.inflate(p0);
    }
}
