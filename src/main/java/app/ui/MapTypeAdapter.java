/*
 * Shows map choices as checkable buttons, one per MapTypeBean, with a divider under every row
 * except the last. Checking or unchecking a button passes the row's position and item to the item
 * click listener held by BaseRecyclerAdapter, if one is set.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.binding.MapProviderItemBinding;
import welratec.jalsavo.models.MapTypeBean;

public final class MapTypeAdapter extends BaseRecyclerAdapter<MapTypeBean, MapProviderItemBinding> {

    public MapTypeAdapter() {
        super(MapTypeBindingFactory.INSTANCE);
    }

    /**
     * Applies the new checked state to the button, then notifies the listener. The listener gets
     * the same call whether the button was checked or unchecked.
     */
    private static void onCheckChanged(MapProviderItemBinding binding, MapTypeAdapter adapter, int position, MapTypeBean item, CompoundButton compoundButton, boolean isChecked) {
        binding.button.setChecked(isChecked);
        Function2<Integer, MapTypeBean, Unit> listener = adapter.getItemClickListener();
        if (listener != null)
            listener.invoke(position, item);
    }

    @Override
    public void bindItem(@NonNull MapProviderItemBinding binding, @NonNull MapTypeBean item, int position) {
        binding.button.setText(item.getMapName());
        // The old listener is cleared before setChecked, so restoring the default state while
        // binding does not report a selection.
        binding.button.setOnCheckedChangeListener(null);
        binding.button.setChecked(item.isDefaultMap());
        binding.button.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onCheckChanged(binding,this,position,item,compoundButton,isChecked);
        });
        // For three items, endPosition is 2, so only the third row hides its divider.
        int endPosition = getItems().size() - 1;
        binding.view.setVisibility(position == endPosition ? View.INVISIBLE : View.VISIBLE);
    }
}
