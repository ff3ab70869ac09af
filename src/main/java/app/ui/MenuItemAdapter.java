/*
 * Draws option menu rows, each with the item's name and an icon whose drawable resource
 * ImageHelper picks from the item's image value. Tapping a row passes its position and item to the
 * base class's item-click listener when one is set.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayDrawerItemBinding;
import app.date.ImageHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.OptionMenuItem;

public final class MenuItemAdapter extends BaseRecyclerAdapter<OptionMenuItem, LayDrawerItemBinding> {
    private final Context context;
    private final ImageHelper resourceHelper;

    public MenuItemAdapter(Context mContext) {
        super(MenuItemBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.resourceHelper = new ImageHelper(mContext);
    }

    @Override
    public void bindItem(LayDrawerItemBinding binding, OptionMenuItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvTitle.setText(item.getName());
        // getOptionIcon's result is used as a drawable resource id in this adapter's context.
        binding.ivDrawerImg.setImageDrawable(ContextCompat.getDrawable(this.context, this.resourceHelper.getOptionIcon(item.getImage())));
        // The listener is read at tap time, so one set after the row was bound is still used.
        binding.rootContainer.setOnClickListener(view -> {
            Function2<Integer, OptionMenuItem, Unit> clickListener = getItemClickListener();
            if (clickListener != null) {
                clickListener.invoke(position, item);
            }
        });
    }
}
