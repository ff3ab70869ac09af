/*
 * Shows one card per TPMS axle, each with the axle name and a nested list of that axle's wheels.
 * Each bind builds a new wheel adapter, sets it on the card's nested RecyclerView and gives it the
 * axle's wheels.
 */
package app.ui;

import android.content.Context;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TpmsCardBinding2;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TPMSItem;

public final class TpmsAxleAdapter extends BaseRecyclerAdapter<TPMSItem.TPMSWheel, TpmsCardBinding2> {
    private final Context context;
    /**
     * Refers to the adapter of the most recently bound axle; the one made in the constructor is
     * replaced on the first bind.
     */
    private TpmsWheelAdapter2 wheelAdapter;

    @Override
    public void bindItem(TpmsCardBinding2 binding, TPMSItem.TPMSWheel item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvAxleName.setText(item.getAxleName());
        // A fresh adapter for each bind keeps each card's wheels separate instead of sharing one
        // list across rows.
        TpmsWheelAdapter2 tpmsWheelAdapter2 = new TpmsWheelAdapter2(this.context);
        this.wheelAdapter = tpmsWheelAdapter2;
        binding.rvTpmsCardItems.setAdapter(tpmsWheelAdapter2);
        this.wheelAdapter.setItems(item.getWheels());
    }

    public TpmsAxleAdapter(Context mContext) {
        super(TpmsAxleBindingFactory.instance);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        // Gives the field a value before any row is bound.
        this.wheelAdapter = new TpmsWheelAdapter2(mContext);
    }
}
