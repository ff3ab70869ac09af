/*
 * Shows one ScheduleReportDetailItem per row, writing only its report name into the row's name
 * view; rows are inflated through the ScheduleReportBindingInflater reference handed to the base
 * adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.ScheduleReportDetailItemBinding;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import welratec.jalsavo.models.ScheduleReportDetailItem;

public final class ScheduleReportAdapter extends BaseRecyclerAdapter<ScheduleReportDetailItem, ScheduleReportDetailItemBinding> {
    public ScheduleReportAdapter() {
        super(ScheduleReportBindingInflater.INSTANCE);
    }

    /**
     * Unlike CheckableFilterAdapter.submitSorted, this neither sorts nor calls
     * notifyDataSetChanged itself; it only passes the list to setItems.
     */
    public final void setReportItems(ArrayList<ScheduleReportDetailItem> alData) {
        Intrinsics.checkNotNullParameter(alData,"alData");
        super.setItems(alData);
    }

    @Override
    public void bindItem(ScheduleReportDetailItemBinding binding, ScheduleReportDetailItem item, int position) {
        Intrinsics.checkNotNullParameter(binding,"binding");
        Intrinsics.checkNotNullParameter(item,"item");

        // Only the report name is shown; no other field of the item is read.
        TextView nameTextView = binding.scheduleNameView;

            nameTextView.setText(item.getReportName());

    }

    // Reference to LayScheduleReportDetailItemBinding.inflate, used by the base adapter to create rows.
    static final class ScheduleReportBindingInflater extends FunctionReferenceImpl implements Function3 {
        /**
         * One shared instance serves as the base adapter's row factory.
         */
        public static final ScheduleReportAdapter.ScheduleReportBindingInflater INSTANCE = new ScheduleReportAdapter.ScheduleReportBindingInflater();

        ScheduleReportBindingInflater() {
            // Arity 3 matches inflate's three parameters: inflater, parent and the attach flag.
            super(3, ScheduleReportDetailItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayScheduleReportDetailItemBinding;", 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // The Boolean cast auto-unboxes, so a null attachToParent would throw
            // NullPointerException.
            return inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
        }

        public final ScheduleReportDetailItemBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(p0, "p0");

            return ScheduleReportDetailItemBinding.inflate(p0, parent, attachToParent);
        }
    }

}
