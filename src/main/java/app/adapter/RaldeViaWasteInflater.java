/*
 * Lets RaldeViaWasteAdapter's generic base class create job summary card bindings through a
 * three-argument call. The shared INSTANCE only converts the arguments and forwards them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.JobSummaryCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless reference to JobSummaryCardBinding.inflate used by RaldeViaWasteAdapter.
 */
final class RaldeViaWasteInflater extends FunctionReferenceImpl implements Function3 {

    public static final RaldeViaWasteInflater INSTANCE = new RaldeViaWasteInflater();

    RaldeViaWasteInflater() {
        super(3, JobSummaryCardBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayRaldeViaSummaryCardItemBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in order. A wrong type throws ClassCastException, and a null
        // third argument throws NullPointerException when it is unboxed.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final JobSummaryCardBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return JobSummaryCardBinding.inflate(p0, viewGroup, z);
    }
}
