/*
 * Wraps the dashboard sub-widget arrangement layout, a relative layout holding a recycler view for
 * widget data and a custom text view for the no-data state. inflate builds the layout and passes
 * its root to bind, which resolves both children by id and returns the binding, or throws naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDashboardSubWidgetArrangementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView noDataText;

    private FragmentDashboardSubWidgetArrangementBinding(@NonNull RelativeLayout rootView,
                                                         @NonNull RecyclerView recyclerView,
                                                         @NonNull CustomTextView noDataText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardSubWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // This three-argument form is the only inflate here, so callers always pass a parent, or
        // null together with attachToParent false.
        View root = inflater.inflate(R.layout.fragment_dashboard_sub_widget_arrangement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardSubWidgetArrangementBinding bind(@NonNull View rootView) {
        int viewId;

        // Field names differ from the layout ids: recyclerView comes from rvWidgetData and
        // noDataText from tvNoData, so search the layout by these ids, not by the field names.
        viewId = R.id.rvWidgetData;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvWidgetData);
        if (recyclerView != null) {
            viewId = R.id.tvNoData;
            CustomTextView noDataText = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoData);
            if (noDataText != null) {
                // The root is cast to RelativeLayout only after both children are found; a layout
                // whose root is another class throws ClassCastException here.
                return new FragmentDashboardSubWidgetArrangementBinding(
                        (RelativeLayout) rootView,
                        recyclerView,
                        noDataText
                );
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }
}
