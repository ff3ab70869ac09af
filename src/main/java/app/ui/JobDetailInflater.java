/*
 * Wraps JobDetailCardBinding.inflate as a three-argument Kotlin function object, so
 * BaseRecyclerAdapter can inflate job detail cards through a Function3. INSTANCE is the shared
 * instance passed by JobDetailAdapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.JobDetailCardBinding;

final /* synthetic */ class JobDetailInflater extends FunctionReferenceImpl implements Function3 {
    public static final JobDetailInflater INSTANCE = new JobDetailInflater();

    JobDetailInflater() {
        super(3, JobDetailCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayJobDetailCardBinding;", 0);
    }

    public final JobDetailCardBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return JobDetailCardBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments and unboxes the Boolean. A wrong argument type throws
        // ClassCastException, and a null third argument throws NullPointerException.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
