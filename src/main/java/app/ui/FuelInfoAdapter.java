/*
 * List adapter for fuel port entries: setData swaps in a new list and asks attached views to
 * redraw, and each row inflates a small layout that shows only the entry's port name.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.ui.binding.FuelDrainPortItemBinding;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.FuelInfo;

import java.util.ArrayList;

public final class FuelInfoAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<FuelInfo> fuelList = new ArrayList<>();

    public FuelInfoAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void setData(ArrayList<FuelInfo> alData) {
        Intrinsics.checkNotNullParameter(alData, "alData");
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // on the next redraw.
        fuelList = alData;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return fuelList.size();
    }

    @Override
    public FuelInfo getItem(int position) {
        return fuelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row layout is inflated on every call and convertView is not reused, which is the
        // pattern the ViewHolder lint suppression above covers.
        FuelDrainPortItemBinding content = FuelDrainPortItemBinding.inflate(LayoutInflater.from(context), parent, false);
        content.text.setText(fuelList.get(position).getPortName());
        return content.getRoot();
    }
}
