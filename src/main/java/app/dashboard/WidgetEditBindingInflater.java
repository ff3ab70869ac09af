/*
 * Supplies the view-binding inflation step for DashboardWidgetEditFragment as a three-argument
 * function. Its single INSTANCE goes to the fragment's base class. invoke casts the untyped
 * inflater, parent and attach flag and forwards them to DashboardWidgetEditBinding.inflate.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.DashboardWidgetEditBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class WidgetEditBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final WidgetEditBindingInflater INSTANCE = new WidgetEditBindingInflater();

    WidgetEditBindingInflater() {
        super(3, DashboardWidgetEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentDashboardWidgetEditBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) { return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent); }

    public final DashboardWidgetEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DashboardWidgetEditBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
