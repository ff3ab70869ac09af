/*
 * Wraps the generated LoadingUnloadingSummaryCardBinding.inflate as a Kotlin three-argument
 * function, so that BaseRecyclerAdapter can create loading/unloading summary cards. invoke unboxes
 * the attach flag and hands off to inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.LoadingUnloadingSummaryCardBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoadingUnloadingBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, LoadingUnloadingSummaryCardBinding> {
    /**
     * One shared instance holding no state, used by LoadingUnloadingSummaryAdapter.
     */
    public static final LoadingUnloadingBindingInflater INSTANCE = new LoadingUnloadingBindingInflater();

    LoadingUnloadingBindingInflater() {
    }

    @Override
    public LoadingUnloadingSummaryCardBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final LoadingUnloadingSummaryCardBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // No null check is made on the arguments here; they go straight to the binding.
        return LoadingUnloadingSummaryCardBinding.inflate(p0, p1, p2);
    }
}
