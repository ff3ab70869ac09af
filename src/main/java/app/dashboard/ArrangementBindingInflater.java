/*
 * Supplies the view-binding inflation step as a three-argument function. Its single shared
 * INSTANCE is handed to DashboardArrangementWidgetFragment's base class. invoke casts the untyped
 * inflater, parent and attach flag and forwards them to ArrangeWidgetBinding.inflate.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ArrangeWidgetBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ArrangementBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ArrangementBindingInflater INSTANCE = new ArrangementBindingInflater();

    ArrangementBindingInflater() {
        super(3, ArrangeWidgetBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentDashboardArrangementWidgetBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) { return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent); }

    public final ArrangeWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ArrangeWidgetBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
