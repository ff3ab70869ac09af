/*
 * Shows dashboard widget choices as a plain RecyclerView list of titled rows. The adapter starts
 * empty, and updateWidgets swaps in a new list and redraws every row. Each holder reads the
 * adapter's current list and listener when bound, and a tap on a row reports that row's widget to
 * the listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DashboardArrangementOptionBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class WidgetArrangementOptionAdapter extends RecyclerView.Adapter<WidgetArrangementOptionAdapter.WidgetViewHolder> {

    private final Context context;
    /**
     * Replaced, not copied, by updateWidgets, so the adapter shares the caller's list and later
     * edits to it appear only after a notify call.
     */
    private ArrayList<WidgetArrangementItem> widgetList;
    private WidgetClickListener listener;

    public interface WidgetClickListener {
        void onWidgetClick(@NonNull WidgetArrangementItem widget);
    }

    /**
     * Declared as an inner class so that bind can read the adapter's current widgetList and
     * listener directly.
     */
    public final class WidgetViewHolder extends RecyclerView.ViewHolder {

        private final DashboardArrangementOptionBinding binding;

        public WidgetViewHolder(DashboardArrangementOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            // Looks the item up by the holder's own adapter position rather than the index handed
            // to onBindViewHolder.
            WidgetArrangementItem widgetArrangementItem = widgetList.get(getBindingAdapterPosition());
            this.binding.titleLabel.setText(widgetArrangementItem.getWidgetName());

            // The click lambda captures the item found at bind time, so a recycled row reports
            // whichever widget it was last bound to.
            this.binding.getRoot().setOnClickListener(v -> listener.onWidgetClick(widgetArrangementItem));
        }

    }

    public WidgetArrangementOptionAdapter(Context context, WidgetClickListener recyclerViewClickListener) {
        this.context = context;
        this.widgetList = new ArrayList<>();
        this.listener = recyclerViewClickListener;
    }

    public final void updateWidgets(ArrayList<WidgetArrangementItem> alWidgetData) {
        this.widgetList = alWidgetData;
        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WidgetViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind();
    }

    @Override
    public WidgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflates without attaching to the parent, since RecyclerView attaches the row view
        // itself.
        DashboardArrangementOptionBinding inflate = DashboardArrangementOptionBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");

        return new WidgetViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, which is empty until updateWidgets is called.
        return this.widgetList.size();
    }

}
