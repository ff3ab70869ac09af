/*
 * Lets the user reorder dashboard widgets by dragging rows. A long press on a row hands its holder
 * to DragStartListener. Each drag step then calls onItemMove, which swaps both the index values
 * and the list positions and marks the shared DashboardWidgetEditViewModel as changed. Holders
 * implement DragViewHolder to recolour while dragged. The constructor's context must be a
 * FragmentActivity because the view model is scoped to it.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.date.AppUtils;
import app.dashboard2.DashboardWidgetEditViewModel;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.binding.LayDashboardArrangementWidgetItemBinding;
import welratec.jalsavo.models.WidgetArrangementItem;
import welratec.jalsavo.widget.DashboardLabelTextView;

import app.drag.DragStartListener;
import app.drag.DragViewHolder;
import app.drag.ItemTouchHelperAdapter;

public final class WidgetArrangementAdapter extends RecyclerView.Adapter<WidgetArrangementAdapter.WidgetViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Replaced as a whole by setItems; moves reorder it in place and also rewrite its elements'
     * index fields.
     */
    private ArrayList<WidgetArrangementItem> items;
    private final DragStartListener dragStartListener;

    private DashboardWidgetEditViewModel viewModel;
    private final Context context;

    public WidgetArrangementAdapter(Context context, final DragStartListener mDragStartListener) {
        items = new ArrayList<>();
        this.context = context;
        this.dragStartListener = mDragStartListener;
        // The cast throws if the context is not a FragmentActivity. Other code using the same
        // activity gets this same view model instance.
        viewModel = new ViewModelProvider((FragmentActivity) context).get(DashboardWidgetEditViewModel.class);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Every move step sets success visible, whether or not the final order differs from the
        // start.
        viewModel.setSuccessVisible(true);
        // swap the index values of the two items without a temporary
        items.get(fromPosition).setIndex(items.get(fromPosition).getIndex() + items.get(toPosition).getIndex());
        items.get(toPosition).setIndex(items.get(fromPosition).getIndex() - items.get(toPosition).getIndex());
        items.get(fromPosition).setIndex(items.get(fromPosition).getIndex() - items.get(toPosition).getIndex());
        // The list order is swapped as well, so each item carries its new index into its new
        // position.
        Collections.swap(items, fromPosition, toPosition);
        // notifyItemMoved animates the row move without rebinding every row.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * All bookkeeping happens per step in onItemMove, so nothing is left to do on drop.
     */
    @Override
    public void onItemMoveFinished(int fromPosition, int toPosition) {
    }

    public final void setItems(@NonNull ArrayList<WidgetArrangementItem> alWidgetArrangementItem) {

        this.items = alWidgetArrangementItem;
        // Redraws every row, because the new list can differ in length and order.
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(final WidgetViewHolder holder, int position) {

        WidgetArrangementItem item = items.get(position);

        // The name is only set for items that are both permitted and checked; otherwise the row's
        // text is cleared.
        if (item.isRights() && item.isCheck())
            holder.getNameView().setText(AppUtils.Companion.getTranslatedLabel("3015", item.getWidgetName()));
        else
            holder.getNameView().setText("");

        // A new detector is built on every bind, so the callbacks capture the holder currently
        // shown for this row.
        final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                // The holder tells the drag helper which row to pick up.
                dragStartListener.onStartDrag(holder);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        // Every touch on the row goes through the detector, and its return value decides whether
        // the row consumes the event.
        holder.getBinding().getRoot().setOnTouchListener((view, motionEvent) -> {
            return gestureDetector.onTouchEvent(motionEvent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public WidgetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached, since RecyclerView attaches the
        // row itself.
        LayDashboardArrangementWidgetItemBinding binding = LayDashboardArrangementWidgetItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new WidgetViewHolder(binding);
    }

    public final class WidgetViewHolder extends RecyclerView.ViewHolder implements DragViewHolder {

        private final LayDashboardArrangementWidgetItemBinding binding;
        /**
         * Cached from the binding so onBindViewHolder can set the label text directly.
         */
        private DashboardLabelTextView nameView;

        public WidgetViewHolder(LayDashboardArrangementWidgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            nameView = binding.widgetNameText;
        }

        /**
         * Highlight colour while the row is being dragged; onItemClear restores the resting
         * colour.
         */
        @Override
        public void onItemSelected() {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme));
        }

        @Override
        public void onItemClear() {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.colorDashboardNoData));
        }

        /**
         * Used by onBindViewHolder to attach the touch listener to the row's root view.
         */
        public final LayDashboardArrangementWidgetItemBinding getBinding() {
            return binding;
        }

        public final DashboardLabelTextView getNameView() {
            return nameView;
        }
    }
}
