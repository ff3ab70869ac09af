/*
 * Lists receiver names as plain strings, one per row, using the receiver binding factory to create
 * each row and writing the string into the row's single text field.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.ReceiverListItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class ReceiverListAdapter extends BaseRecyclerAdapter<String, ReceiverListItemBinding> {

    public ReceiverListAdapter() {
        super(ReceiverBindingFactory.INSTANCE);
    }

    public final void submitReceivers(ArrayList<String> alData) {
        Intrinsics.checkNotNullParameter(alData, "alData");
        // The whole list is handed to the base adapter's setItems, which replaces the adapter's
        // items in one call.
        setItems(alData);
    }

    @Override
    public void bindItem(@NotNull ReceiverListItemBinding binding, @NotNull String item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvScheduleName.setText(item);
    }

}
