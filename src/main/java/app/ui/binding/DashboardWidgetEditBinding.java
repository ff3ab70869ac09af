/*
 * Binds the dashboard widget edit fragment layout, keeping its LinearLayout root plus an
 * arrange-widget panel, a RecyclerView and a label view. inflate creates the views, and bind
 * checks the three children in order. It either returns an instance with every field set or throws
 * a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class DashboardWidgetEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout panelArrangeWidget;

    @NonNull
    public final RecyclerView rvWidgetData;

    @NonNull
    public final DashboardLabelTextView tvArrangeWidget;

    private DashboardWidgetEditBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout panelArrangeWidget, @NonNull RecyclerView rvWidgetData,
            @NonNull DashboardLabelTextView tvArrangeWidget) {
        this.rootView = rootView;
        this.panelArrangeWidget = panelArrangeWidget;
        this.rvWidgetData = rvWidgetData;
        this.tvArrangeWidget = tvArrangeWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means parent is only
        // consulted for layout params, unless attaching was asked for, in which case parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_dashboard_widget_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardWidgetEditBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // The lookup order is panelArrangeWidget, rvWidgetData, tvArrangeWidget; if the recycler
        // and the label are both absent, the message names rvWidgetData only.
        missingId: {
            id = R.id.panelArrangeWidget;
            RelativeLayout panelArrangeWidget = ViewBindings.findChildViewById(rootView, id);
            if (panelArrangeWidget == null) {
                break missingId;
            }

            id = R.id.rvWidgetData;
            RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, id);
            if (rvWidgetData == null) {
                break missingId;
            }

            id = R.id.tvArrangeWidget;
            DashboardLabelTextView tvArrangeWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvArrangeWidget == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DashboardWidgetEditBinding((LinearLayout) rootView, panelArrangeWidget,
                    rvWidgetData, tvArrangeWidget);
        }
        // id still holds the resource id of the failed lookup here, because the break skips every
        // later assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
