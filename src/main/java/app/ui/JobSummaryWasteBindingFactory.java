/*
 * Inflates the job summary card binding for JobSummaryWasteAdapter as one shared function object
 * that the base recycler adapter calls.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.JobSummaryCardBinding2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class JobSummaryWasteBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, JobSummaryCardBinding2> {
    public static final JobSummaryWasteBindingFactory instance = new JobSummaryWasteBindingFactory();

    JobSummaryWasteBindingFactory() {
    }

    @Override
    public JobSummaryCardBinding2 invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag; a null Boolean throws here.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    /**
     * Only the inflater is null-checked; the parent may be null.
     */
    public final JobSummaryCardBinding2 inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return JobSummaryCardBinding2.inflate(p0, p1, p2);
    }
}
