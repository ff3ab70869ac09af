/*
 * Holds one shared function object that forwards a (LayoutInflater, ViewGroup, Boolean) call to
 * JobStatusWidgetBinding2.inflate, so JobStatusAdapter can hand a binding factory to
 * BaseRecyclerAdapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.JobStatusWidgetBinding2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class JobStatusInflater extends FunctionReferenceImpl implements Function3 {
    public static final JobStatusInflater INSTANCE = new JobStatusInflater();

    JobStatusInflater() {
        super(3, JobStatusWidgetBinding2.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayWidgetJobStatusItemBinding;",
                0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The third argument is cast and unboxed, so a null Boolean throws NullPointerException.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    public final JobStatusWidgetBinding2 inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is checked here; a null inflater throws before any inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return JobStatusWidgetBinding2.inflate(p0, p1, p2);
    }
}
