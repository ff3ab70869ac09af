/*
 * Wraps the lay_widget_job_status view tree, a card with a title, zone filter button, pie chart,
 * job status list, total count labels and a nested progress panel. The inflate overloads create
 * the tree and delegate to bind. bind looks up each required child in a fixed order, wraps the
 * progress panel in its own binding and hands everything to the private constructor. If any child
 * is absent, bind throws a NullPointerException naming the first one not found, so callers never
 * receive a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.jalsavo.widget.DashboardLabelTextView;

/**
 * Binding reprezentujący widok lay_widget_job_status (panel statusu zleceń oraz wykres kołowy).
 */
public final class JobStatusWidgetBinding implements ViewBinding {
    /**
     * Card at the top of the layout, reachable only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView zoneFilterButton;

    @NonNull
    public final Guideline guideline;

    /**
     * Not a raw view but a FleetFuelProgressBinding built from the view under panelStatusProgress,
     * so that panel's own children are reached through it.
     */
    @NonNull
    public final FleetFuelProgressBinding statusProgressPanel;

    /**
     * Plain View found under panelTotal; callers that need a more specific type must cast it.
     */
    @NonNull
    public final View totalPanel;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final BaseRecyclerView jobStatusList;

    @NonNull
    public final DashboardLabelTextView titleLabel;

    @NonNull
    public final DashboardLabelTextView totalObjectLabel;

    @NonNull
    public final AppCompatTextView totalObjectValue;

    /**
     * Looked up by the resource id named view.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView tileSide;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private JobStatusWidgetBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView zoneFilterButton,
            @NonNull Guideline guideline,
            @NonNull FleetFuelProgressBinding statusProgressPanel,
            @NonNull View totalPanel,
            @NonNull PieChart pieChart,
            @NonNull BaseRecyclerView jobStatusList,
            @NonNull DashboardLabelTextView titleLabel,
            @NonNull DashboardLabelTextView totalObjectLabel,
            @NonNull AppCompatTextView totalObjectValue,
            @NonNull View divider,
            @NonNull AppCompatImageView tileSide) {
        this.rootView = rootView;
        this.zoneFilterButton = zoneFilterButton;
        this.guideline = guideline;
        this.statusProgressPanel = statusProgressPanel;
        this.totalPanel = totalPanel;
        this.pieChart = pieChart;
        this.jobStatusList = jobStatusList;
        this.titleLabel = titleLabel;
        this.totalObjectLabel = totalObjectLabel;
        this.totalObjectValue = totalObjectValue;
        this.divider = divider;
        this.tileSide = tileSide;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static JobStatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the card carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobStatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it only supplies layout params here. Attachment is left to the
        // explicit addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lay_widget_job_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static JobStatusWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before each lookup so that a break out of this block leaves it on
        // the view that failed; for instance, a layout lacking pieChartDashboard exits with id
        // equal to R.id.pieChartDashboard.
        missingId: {
            id = R.id.btnZoneFilter;
            AppCompatTextView zoneFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (zoneFilterButton == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.panelStatusProgress;
            View statusPanelView = ViewBindings.findChildViewById(rootView, id);
            if (statusPanelView == null) {
                break missingId;
            }

            // Runs only after the null check above and hands the found panel view to its own
            // binding; any error raised while binding that panel's children comes from this call.
            FleetFuelProgressBinding statusProgressPanel = FleetFuelProgressBinding.bind(statusPanelView);

            id = R.id.panelTotal;
            View totalPanel = ViewBindings.findChildViewById(rootView, id);
            if (totalPanel == null) {
                break missingId;
            }

            id = R.id.pieChartDashboard;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.rvJobStatus;
            BaseRecyclerView jobStatusList = ViewBindings.findChildViewById(rootView, id);
            if (jobStatusList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            DashboardLabelTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalObjectLabel;
            DashboardLabelTextView totalObjectLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalObjectLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalObjectValue;
            AppCompatTextView totalObjectValue = ViewBindings.findChildViewById(rootView, id);
            if (totalObjectValue == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.viewTileSide;
            AppCompatImageView tileSide = ViewBindings.findChildViewById(rootView, id);
            if (tileSide == null) {
                break missingId;
            }

            // The root is cast to CardView only here, after all lookups, so a root of another type
            // passes every lookup and then fails with ClassCastException.
            return new JobStatusWidgetBinding((CardView) rootView,
                    zoneFilterButton,
                    guideline,
                    statusProgressPanel,
                    totalPanel,
                    pieChart,
                    jobStatusList,
                    titleLabel,
                    totalObjectLabel,
                    totalObjectValue,
                    divider,
                    tileSide);
        }
        // Reached only through a break; the resource name of the failed id becomes part of the
        // exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
