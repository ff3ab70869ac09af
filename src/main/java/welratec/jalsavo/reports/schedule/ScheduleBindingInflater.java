/*
 * Wraps the generated activity binding's one-argument inflate as a Kotlin Function1, so the base
 * activity can build its view binding from a LayoutInflater. The stateless shared INSTANCE is what
 * the schedule detail screen passes to its superclass.
 */
package welratec.jalsavo.reports.schedule;

import android.view.LayoutInflater;

import app.ui.binding.ScheduleReportDetailActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ScheduleBindingInflater implements Function1<LayoutInflater, ScheduleReportDetailActivityBinding> {
    public static final ScheduleBindingInflater INSTANCE = new ScheduleBindingInflater();

    ScheduleBindingInflater() {
    }

    @Override
    public final ScheduleReportDetailActivityBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The inflater must be non-null; the check fails fast.
        return ScheduleReportDetailActivityBinding.inflate(inflater);
    }
}
