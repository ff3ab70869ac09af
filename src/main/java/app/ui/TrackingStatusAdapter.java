/*
 * Single-choice list of vehicle tracking statuses, one row per VehicleStatus value, with ALL
 * selected at first. Each row shows the status label, a circle tinted with the status colour, a
 * radio button and, when tracking data is present, a vehicle count. Checking a row's radio or
 * tapping the row makes that status the selection and rebinds every row, so only one radio stays
 * checked. setStatus changes the selection from outside in the same way.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;

import app.date.VehicleStatus;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayFilterRadioTrackingStatusBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import welratec.jalsavo.models.LiveTrackingItems;

import java.util.ArrayList;

public final class TrackingStatusAdapter extends BaseRecyclerAdapter<VehicleStatus, LayFilterRadioTrackingStatusBinding> {
    private final Context mContext;
    private OnStatusSelectedListener listener;
    private LiveTrackingItems trackingItems;
    private VehicleStatus selectedStatus = VehicleStatus.ALL;

    public TrackingStatusAdapter(Context context) {
        super(TrackingStatusInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");

        mContext = context;
        ArrayList<VehicleStatus> list = new ArrayList<>();
        // The list follows the declaration order of VehicleStatus, so a row position matches the
        // index into getVehicleCountByStatus below.
        CollectionsKt.addAll(list, VehicleStatus.values());
        setItems(list);
    }

    @Override
    public void bindItem(LayFilterRadioTrackingStatusBinding binding, VehicleStatus item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        binding.tvName.setText(item.getLabel(mContext));

        // The listener is detached before the checked state is restored, so rebinding does not run
        // the selection code.
        binding.rbMain.setOnCheckedChangeListener(null);
        binding.rbMain.setChecked(selectedStatus == item);

        binding.rbMain.setOnCheckedChangeListener((v, isChecked) -> {
            // This also runs on uncheck. Tapping the already selected row flips its radio off,
            // this line sets the same status again, and the rebind checks it back on, so the
            // selection cannot be cleared.
            TrackingStatusAdapter.this.selectedStatus = item;
            notifyDataSetChanged();

            if (listener != null)
                listener.onPositionChanged(position);

        });

        Drawable circle = ContextCompat.getDrawable(mContext, R.drawable.bg_circle);
        if (circle != null) {
            circle.setTint(ContextCompat.getColor(mContext, item.getColorRes()));
            binding.ivStatus.setBackground(circle);
        }

        ViewUtils.setClickListener(binding.getRoot(), new TrackingStatusToggle(binding));

        binding.viewAll.setVisibility(item == VehicleStatus.ALL ? View.VISIBLE : View.GONE);

        if (trackingItems != null) {
            // Indexing by position relies on the count array following VehicleStatus order.
            binding.tvCount.setText(trackingItems.getVehicleCountByStatus()[position]);
        }
    }

    public void setStatus(VehicleStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.selectedStatus = status;
        notifyDataSetChanged();
    }

    public VehicleStatus getStatus() {
        return selectedStatus;
    }

    public interface OnStatusSelectedListener {
        void onPositionChanged(int which);
    }
}
