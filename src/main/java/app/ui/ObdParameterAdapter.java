/*
 * Lists OBD parameters as name and value rows on top of the shared BaseRecyclerAdapter. The base
 * class gets ObdParameterInflater to build each row binding, and bindItem fills the name and value
 * text. updateList replaces the items and redraws the whole list.
 */
package app.ui;

import android.content.Context;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ObdParameterBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.ObdParameterData;

public final class ObdParameterAdapter extends BaseRecyclerAdapter<ObdParameterData, ObdParameterBinding> {
    private final Context context;

    public ObdParameterAdapter(Context mContext) {
        super(ObdParameterInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public void bindItem(ObdParameterBinding binding, ObdParameterData item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.obdName.setText(item.getName());
        binding.obdValue.setText(item.getValue());
    }

    public final void updateList(ArrayList<ObdParameterData> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        // The items are set first and then every row is redrawn, so the new list is already in
        // place when the rows bind again.
        setItems(arrayList);
        notifyDataSetChanged();
    }
}
