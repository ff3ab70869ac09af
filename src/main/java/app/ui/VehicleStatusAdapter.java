/*
 * Lists VehicleStatus filter entries, each row showing the status label, a circle tinted with the
 * status colour and a vehicle count. Counts come from the LiveTrackingItems handed to
 * setCountData, which rebinds all rows; until that call every row shows "0".
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.date.VehicleStatus;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ObjectStatusFilterItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.NoWhenBranchMatchedException;

import welratec.jalsavo.models.LiveTrackingItems;

public final class VehicleStatusAdapter extends BaseRecyclerAdapter<VehicleStatus, ObjectStatusFilterItemBinding> {
    private final Context context;
    private LiveTrackingItems countData;

    public VehicleStatusAdapter(Context context) {
        super(ObjectStatusFilterItemBinding::inflate);
        this.context = context;
    }

    @Override
    public void bindItem(ObjectStatusFilterItemBinding binding, VehicleStatus item, int position) {
        binding.nameText.setText(item.getLabel(context));


        // getDrawable can return null, and then the icon keeps whatever background it already had.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_circle);
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(context, getStatusColor(item)));
            binding.statusIcon.setBackground(drawable);
        }
        if (countData!=null){
            binding.countText.setText(countData.getVehicleCountByStatus(item));
        }
        else {
            binding.countText.setText("0");
        }
    }
    public final void setCountData(LiveTrackingItems countData) {
        this.countData = countData;
        notifyDataSetChanged();
    }
    /**
     * Returns a colour resource id, not a resolved colour; bindItem resolves it through
     * ContextCompat.getColor. A status with no case here throws NoWhenBranchMatchedException.
     */
    public final int getStatusColor(VehicleStatus status) {
        switch (status) {
            case RUNNING: return R.color.running;
            case STOP: return R.color.stop;
            case IDLE: return R.color.idle;
            case INACTIVE: return R.color.inactive;
            case NODATA: return R.color.nodata;
            case ALL: return R.color.colorThemeFont;
            default: throw new NoWhenBranchMatchedException();
        }
    }

}
