/*
 * Shows every ReportTimeRange value as a radio row, with ALL selected at the start. The selection
 * lives in selectedStatus, not in the buttons. A check change records the item, redraws all rows
 * so only the matching button stays checked, and then reports the position to
 * OnStatusSelectedListener. Rows show vehicle counts once trackingItems is set.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.date.ReportTimeRange;
import app.filter.BaseRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.ui.binding.LayFilterRadioTrackingStatusBinding;
import welratec.jalsavo.models.LiveTrackingItems;

import app.util.ViewUtils;
import kotlin.collections.CollectionsKt;

public final class TrackingStatusAdapter2 extends BaseRecyclerAdapter<ReportTimeRange, LayFilterRadioTrackingStatusBinding> {
    private OnStatusSelectedListener listener;
    private final Context context;
    private LiveTrackingItems trackingItems;
    private ReportTimeRange selectedStatus;

    public TrackingStatusAdapter2(@NonNull Context mContext) {
        super(TrackingStatusBindingFactory.INSTANCE);
        context = mContext;
        selectedStatus = ReportTimeRange.ALL;
        // The list is filled from values() in declaration order, so row i shows values()[i].
        ArrayList<ReportTimeRange> list = new ArrayList<>();
        CollectionsKt.addAll(list, ReportTimeRange.values());
        setItems(list);
    }

    /**
     * isChecked is ignored. Tapping the row of the already selected item unchecks its button and
     * still lands here; the same item is selected again, and the redraw checks it again.
     */
    private static void onStatusChecked(TrackingStatusAdapter2 adapter, ReportTimeRange item, int position, CompoundButton compoundButton, boolean isChecked) {
        adapter.selectedStatus = item;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onStatusSelected(position);

        }
    }

    @Override
    public void bindItem(@NotNull LayFilterRadioTrackingStatusBinding binding,
                             @NotNull ReportTimeRange item,
                             int position) {
        binding.tvName.setText(item.getLabel(context));
        // The listener is cleared before setChecked so binding does not call onStatusChecked,
        // which would redraw the list during a bind.
        binding.rbMain.setOnCheckedChangeListener(null);
        binding.rbMain.setChecked(selectedStatus == item);
        binding.rbMain.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onStatusChecked(this,item,position,compoundButton,isChecked);
        });
        RelativeLayout layField = binding.getRoot();
        // A tap on the row background toggles the radio button through RowToggleListener, which in
        // turn fires the checked-change listener set above.
        ViewUtils.setClickListener(
                layField,
                new RowToggleListener(binding)
        );
        // The viewAll marker appears only on the ALL row.
        binding.viewAll.setVisibility(item == ReportTimeRange.ALL ? View.VISIBLE : View.GONE);
        // The count array is indexed by row position, so its order must follow ReportTimeRange
        // declaration order.
        if (trackingItems != null)
            binding.tvCount.setText(trackingItems.getVehicleCountByStatus()[position]);
    }

    // Method to update the selected status
    public final void setSelectedStatus(@NonNull ReportTimeRange status) {
        // A selection set here redraws the rows but does not notify the listener.
        selectedStatus = status;
        notifyDataSetChanged();
    }

    public final ReportTimeRange getSelectedStatus() {
        return selectedStatus;
    }

    // Define the listener interface
    public interface OnStatusSelectedListener {
        void onStatusSelected(int position);
    }
}
