/*
 * Shows a list of strings, each with a close icon whose tap reports the row's position to
 * onItemClickListener. The tap itself removes nothing; removeItem deletes a position from both the
 * shown and original lists, and replaceItems clears the adapter and re-adds a whole list.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayAddActionBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringListAdapter extends BaseRecyclerAdapter<String, LayAddActionBinding> {
    private Function1<? super Integer, Unit> onItemClickListener;

    public StringListAdapter() {
        super(StringItemBindingInflater.INSTANCE);
    }

    @Override
    public void bindItem(LayAddActionBinding binding, String item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.titleTextView.setText(item);
        binding.closeIcon.setOnClickListener(view -> {
            Function1<? super Integer, Unit> listener = onItemClickListener;
            if (listener != null) {
                listener.invoke(position);
            }
            // Detaching after the first tap keeps repeat taps from reporting the same position
            // again until the row is rebound.
            binding.closeIcon.setOnClickListener(null);
        });
    }

    public final void removeItem(int position) {
        // Removes the same index from both lists, so position must be valid in each, or remove
        // throws IndexOutOfBoundsException.
        getItems().remove(position);
        getOriginalItems().remove(position);
        notifyItemRemoved(position);
        // Later rows rebind so their captured positions shift down; example: with 5 items,
        // removing position 1 leaves 4 and refreshes the range starting at 1 with count 3.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public final void replaceItems(ArrayList<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        clearItems();
        Iterator<String> it = data.iterator();
        while (it.hasNext()) {
            String datum = it.next();
            Intrinsics.checkNotNullExpressionValue(datum, "datum");
            addItem(datum);
        }
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(Function1<? super Integer, Unit> listener) {
        this.onItemClickListener = listener;
    }

    public final boolean containsItem(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Checks getItems only, matching by String.equals.
        return getItems().contains(data);
    }
}
