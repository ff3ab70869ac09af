/*
 * Binds an already-inflated LinearLayout root to its RecyclerView and CustomTextView children, and
 * fails fast when either id is missing. Only bind is offered, so the caller inflates the layout
 * and passes its root in. The returned object then holds the root and both children for the caller
 * to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class HistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child view: bind fills this with the root itself, so container and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final CustomTextView tvNoData;

    private HistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull RecyclerView rvHistory, @NonNull CustomTextView tvNoData) {
        this.rootView = rootView;
        this.container = container;
        this.rvHistory = rvHistory;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view message.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new HistoryBinding((LinearLayout) rootView, container, rvHistory, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
