/*
 * Shows one TPMS card per vehicle, each with a nested list of its wheels. The base adapter
 * inflates cards through TpmsBindingInflater and filters them on vehicle number through
 * TpmsKeySelector. bindItem gives each card a new TpmsWheelAdapter that reports wheel taps back to
 * this class. onWheelClick then passes them on to the WheelClickListener given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.filter.BaseRecyclerAdapter;

import app.ui.TpmsWheelAdapter;

import app.ui.binding.TpmsObjectCardBinding;

import java.util.ArrayList;

import welratec.jalsavo.models.TPMSItem;

public final class TpmsAdapter extends BaseRecyclerAdapter<TPMSItem, TpmsObjectCardBinding> implements TpmsWheelAdapter.OnWheelClickListener {

    private final Context mContext;
    /**
     * Replaced on every bind, so it refers only to the wheel adapter of the card bound most
     * recently.
     */
    private TpmsWheelAdapter mTpmsAdapter;
    private WheelClickListener clickListener;

    public TpmsAdapter(Context mContext, WheelClickListener clickListener) {
        super(TpmsBindingInflater.INSTANCE);
        this.mContext = mContext;
        this.clickListener = clickListener;
        addFilters(new TpmsKeySelector());
    }

    /**
     * Receives the index and wheel data that TpmsWheelAdapter reports when a wheel is tapped.
     */
    public interface WheelClickListener {
        void onWheelClick(int tPMSItemIndex, TPMSItem.Wheels wheelData);
    }

    @Override
    public void onWheelClick(int tPMSItemIndex, TPMSItem.Wheels wheelData) {
        // Forwards unchanged; the listener is called without a null check.
        clickListener.onWheelClick(tPMSItemIndex, wheelData);
    }

    @Override
    public void bindItem(TpmsObjectCardBinding binding, TPMSItem item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNumber());
        // A new wheel adapter and layout manager are made on every bind, so a recycled card never
        // keeps the previous vehicle's wheels.
        mTpmsAdapter = new TpmsWheelAdapter(mContext, this);
        binding.rvTPMS.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTPMS.setAdapter(mTpmsAdapter);
        final int count = item.getTpmsWheels().size();
        RelativeLayout view = binding.noData.getRoot();
        // With no wheels the no-data view is shown and setWheels is not called on the new wheel
        // adapter.
        if (count <= 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            // Spare wheels are left out of the list
            ArrayList<TPMSItem.TPMSWheel> wheels = new ArrayList<>();
            for (TPMSItem.TPMSWheel wheel : item.getTpmsWheels()) {
                if (!wheel.isSpareWheel()) {
                    wheels.add(wheel);
                }
            }
            // If every wheel is spare, an empty list is set while the no-data view stays hidden.
            mTpmsAdapter.setWheels(wheels);
        }
    }

}
