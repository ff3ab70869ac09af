/*
 * Gives typed access to the views of the vehicle halt area widget layout, whose root is a CardView
 * holding text and image views, two Guidelines, a PieChart, plain View fields and an included
 * panel. inflate builds the tree and hands its root to bind. bind looks up each required child by
 * id in declaration order and wraps the panel in its own RetryPanelBinding. It then passes
 * everything positionally to the private constructor. A missing child ends the lookup with a
 * NullPointerException naming its id, so every public field of a built binding is non-null.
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

import welratec.jalsavo.widget.DashboardLabelTextView;

/**
 * Binding for {@code R.layout.lay_widget_vehicle_halt_area}
 **/
public final class VehicleHaltAreaBinding implements ViewBinding
{
    /**
     * Typed as AppCompatTextView; bind looks it up and stores it as that class, with no button
     * type involved.
     */
    @NonNull
    public final AppCompatTextView btnDateFilter;

    /**
     * Guideline is a layout-only ConstraintLayout helper. It is still held here like any other
     * child and, like guideline7, must exist under its id for bind to succeed.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final AppCompatImageView ivDumpYard;

    @NonNull
    public final AppCompatImageView ivInTransit;

    @NonNull
    public final AppCompatImageView ivNoData;

    @NonNull
    public final AppCompatImageView ivStop;

    @NonNull
    public final AppCompatImageView ivTransferStation;

    @NonNull
    public final AppCompatImageView ivUndeployed;

    /**
     * Holds the nested binding built from the looked-up panel view, not the View itself; the
     * panel's own children are reached through this object.
     */
    @NonNull
    public final RetryPanelBinding panelStatusProgress;

    /**
     * Typed as plain View, so only View methods are available without a cast. The same applies to
     * view and to every view-prefixed field except viewTileSide.
     */
    @NonNull
    public final View panelTotal;

    /**
     * A chart view from the charting library; bind only checks that it exists and stores it,
     * without configuring it.
     */
    @NonNull
    public final PieChart pieChartDashboard;

    /**
     * Label fields use DashboardLabelTextView, while each matching value field, such as
     * tvDumpYardValue, uses AppCompatTextView; each one is looked up under its own id.
     */
    @NonNull
    public final DashboardLabelTextView tvDumpYardLabel;

    @NonNull
    public final AppCompatTextView tvDumpYardValue;

    @NonNull
    public final DashboardLabelTextView tvInTransitLabel;

    @NonNull
    public final AppCompatTextView tvInTransitValue;

    @NonNull
    public final DashboardLabelTextView tvNoDataLabel;

    @NonNull
    public final AppCompatTextView tvNoDataValue;

    @NonNull
    public final DashboardLabelTextView tvParkingStationLabel;

    @NonNull
    public final AppCompatTextView tvParkingStationValue;

    /**
     * Uses DashboardLabelTextView, the same class as the label fields, so a view of another class
     * under this id fails in bind.
     */
    @NonNull
    public final DashboardLabelTextView tvTitle;

    @NonNull
    public final DashboardLabelTextView tvTotalObjectLabel;

    @NonNull
    public final AppCompatTextView tvTotalObjectValue;

    @NonNull
    public final DashboardLabelTextView tvTransferStationLabel;

    @NonNull
    public final AppCompatTextView tvTransferStationValue;

    @NonNull
    public final DashboardLabelTextView tvUndeployedLabel;

    @NonNull
    public final AppCompatTextView tvUndeployedValue;

    @NonNull
    public final View view;

    @NonNull
    public final View viewDumpYard;

    @NonNull
    public final View viewInTransit;

    @NonNull
    public final View viewNoData;

    @NonNull
    public final View viewParkingStation;

    /**
     * Typed as AppCompatImageView, unlike the other view-prefixed fields, which are plain View.
     */
    @NonNull
    public final AppCompatImageView viewTileSide;

    @NonNull
    public final View viewTransferStation;

    @NonNull
    public final View viewUndeployed;

    /**
     * Arguments are positional and many share a type (two Guidelines, several plain Views, many
     * text views). A swap in the call from bind compiles yet wires the wrong views, so the
     * parameter order, the assignments below and that call must stay in step.
     */
    private VehicleHaltAreaBinding(@NonNull CardView root, @NonNull AppCompatTextView btnDateFilter,
            @NonNull Guideline guideline, @NonNull Guideline guideline7,
            @NonNull AppCompatImageView ivDumpYard, @NonNull AppCompatImageView ivInTransit,
            @NonNull AppCompatImageView ivNoData, @NonNull AppCompatImageView ivStop,
            @NonNull AppCompatImageView ivTransferStation, @NonNull AppCompatImageView ivUndeployed,
            @NonNull RetryPanelBinding panelStatusProgress, @NonNull View panelTotal,
            @NonNull PieChart pieChartDashboard, @NonNull DashboardLabelTextView tvDumpYardLabel,
            @NonNull AppCompatTextView tvDumpYardValue,
            @NonNull DashboardLabelTextView tvInTransitLabel,
            @NonNull AppCompatTextView tvInTransitValue,
            @NonNull DashboardLabelTextView tvNoDataLabel, @NonNull AppCompatTextView tvNoDataValue,
            @NonNull DashboardLabelTextView tvParkingStationLabel,
            @NonNull AppCompatTextView tvParkingStationValue, @NonNull DashboardLabelTextView tvTitle,
            @NonNull DashboardLabelTextView tvTotalObjectLabel,
            @NonNull AppCompatTextView tvTotalObjectValue,
            @NonNull DashboardLabelTextView tvTransferStationLabel,
            @NonNull AppCompatTextView tvTransferStationValue,
            @NonNull DashboardLabelTextView tvUndeployedLabel,
            @NonNull AppCompatTextView tvUndeployedValue, @NonNull View view,
            @NonNull View viewDumpYard, @NonNull View viewInTransit, @NonNull View viewNoData,
            @NonNull View viewParkingStation, @NonNull AppCompatImageView viewTileSide,
            @NonNull View viewTransferStation, @NonNull View viewUndeployed) {
        this.root = root;
        this.btnDateFilter = btnDateFilter;
        this.guideline = guideline;
        this.guideline7 = guideline7;
        this.ivDumpYard = ivDumpYard;
        this.ivInTransit = ivInTransit;
        this.ivNoData = ivNoData;
        this.ivStop = ivStop;
        this.ivTransferStation = ivTransferStation;
        this.ivUndeployed = ivUndeployed;
        this.panelStatusProgress = panelStatusProgress;
        this.panelTotal = panelTotal;
        this.pieChartDashboard = pieChartDashboard;
        this.tvDumpYardLabel = tvDumpYardLabel;
        this.tvDumpYardValue = tvDumpYardValue;
        this.tvInTransitLabel = tvInTransitLabel;
        this.tvInTransitValue = tvInTransitValue;
        this.tvNoDataLabel = tvNoDataLabel;
        this.tvNoDataValue = tvNoDataValue;
        this.tvParkingStationLabel = tvParkingStationLabel;
        this.tvParkingStationValue = tvParkingStationValue;
        this.tvTitle = tvTitle;
        this.tvTotalObjectLabel = tvTotalObjectLabel;
        this.tvTotalObjectValue = tvTotalObjectValue;
        this.tvTransferStationLabel = tvTransferStationLabel;
        this.tvTransferStationValue = tvTransferStationValue;
        this.tvUndeployedLabel = tvUndeployedLabel;
        this.tvUndeployedValue = tvUndeployedValue;
        this.view = view;
        this.viewDumpYard = viewDumpYard;
        this.viewInTransit = viewInTransit;
        this.viewNoData = viewNoData;
        this.viewParkingStation = viewParkingStation;
        this.viewTileSide = viewTileSide;
        this.viewTransferStation = viewTransferStation;
        this.viewUndeployed = viewUndeployed;
    }

    /**
     * Returns the CardView that bind received, the same view inflate produced; this is the view a
     * caller adds to the screen.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * bind casts the inflated top view to CardView, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public static VehicleHaltAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until something
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleHaltAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root, which bind needs. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lay_widget_vehicle_halt_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleHaltAreaBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnDateFilter;
            // findChildViewById infers its type from this assignment, so a view with this id but a
            // different class fails here with ClassCastException instead of reaching the break.
            AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnDateFilter == null) {
                break missingId;
            }

            // Guidelines are found by id like any view, so removing one from the layout makes bind
            // fail even though it draws nothing.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.ivDumpYard;
            AppCompatImageView ivDumpYard = ViewBindings.findChildViewById(rootView, id);
            if (ivDumpYard == null) {
                break missingId;
            }

            id = R.id.ivInTransit;
            AppCompatImageView ivInTransit = ViewBindings.findChildViewById(rootView, id);
            if (ivInTransit == null) {
                break missingId;
            }

            id = R.id.ivNoData;
            AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ivStop;
            AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.ivTransferStation;
            AppCompatImageView ivTransferStation = ViewBindings.findChildViewById(rootView, id);
            if (ivTransferStation == null) {
                break missingId;
            }

            id = R.id.ivUndeployed;
            AppCompatImageView ivUndeployed = ViewBindings.findChildViewById(rootView, id);
            if (ivUndeployed == null) {
                break missingId;
            }

            id = R.id.panelStatusProgress;
            // Looked up as a plain View because it is handed to RetryPanelBinding.bind next rather
            // than stored directly.
            View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
            if (panelStatusProgress == null) {
                break missingId;
            }
            // Runs before the remaining lookups. Anything it throws propagates straight out of
            // this method rather than through the break, so the message below is not produced for
            // it.
            RetryPanelBinding binding_panelStatusProgress = RetryPanelBinding.bind(panelStatusProgress);

            id = R.id.panelTotal;
            // Any view class satisfies this lookup, since the result is only required to be a
            // View.
            View panelTotal = ViewBindings.findChildViewById(rootView, id);
            if (panelTotal == null) {
                break missingId;
            }

            id = R.id.pieChartDashboard;
            PieChart pieChartDashboard = ViewBindings.findChildViewById(rootView, id);
            if (pieChartDashboard == null) {
                break missingId;
            }

            id = R.id.tvDumpYardLabel;
            DashboardLabelTextView tvDumpYardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDumpYardLabel == null) {
                break missingId;
            }

            id = R.id.tvDumpYardValue;
            AppCompatTextView tvDumpYardValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDumpYardValue == null) {
                break missingId;
            }

            id = R.id.tvInTransitLabel;
            DashboardLabelTextView tvInTransitLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInTransitLabel == null) {
                break missingId;
            }

            id = R.id.tvInTransitValue;
            AppCompatTextView tvInTransitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInTransitValue == null) {
                break missingId;
            }

            id = R.id.tvNoDataLabel;
            DashboardLabelTextView tvNoDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataLabel == null) {
                break missingId;
            }

            id = R.id.tvNoDataValue;
            AppCompatTextView tvNoDataValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataValue == null) {
                break missingId;
            }

            id = R.id.tvParkingStationLabel;
            DashboardLabelTextView tvParkingStationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvParkingStationLabel == null) {
                break missingId;
            }

            id = R.id.tvParkingStationValue;
            AppCompatTextView tvParkingStationValue = ViewBindings.findChildViewById(rootView, id);
            if (tvParkingStationValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalObjectLabel;
            DashboardLabelTextView tvTotalObjectLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalObjectLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalObjectValue;
            AppCompatTextView tvTotalObjectValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalObjectValue == null) {
                break missingId;
            }

            id = R.id.tvTransferStationLabel;
            DashboardLabelTextView tvTransferStationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferStationLabel == null) {
                break missingId;
            }

            id = R.id.tvTransferStationValue;
            AppCompatTextView tvTransferStationValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferStationValue == null) {
                break missingId;
            }

            id = R.id.tvUndeployedLabel;
            DashboardLabelTextView tvUndeployedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUndeployedLabel == null) {
                break missingId;
            }

            id = R.id.tvUndeployedValue;
            AppCompatTextView tvUndeployedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUndeployedValue == null) {
                break missingId;
            }

            // The id is literally view; as with the other plain View fields, any view class under
            // it passes this check.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewDumpYard;
            View viewDumpYard = ViewBindings.findChildViewById(rootView, id);
            if (viewDumpYard == null) {
                break missingId;
            }

            id = R.id.viewInTransit;
            View viewInTransit = ViewBindings.findChildViewById(rootView, id);
            if (viewInTransit == null) {
                break missingId;
            }

            id = R.id.viewNoData;
            View viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }

            id = R.id.viewParkingStation;
            View viewParkingStation = ViewBindings.findChildViewById(rootView, id);
            if (viewParkingStation == null) {
                break missingId;
            }

            // Example: if only this child is absent, every lookup above succeeds and id holds
            // R.id.viewTileSide at the break. The exception message then ends with a name of the
            // form package:id/viewTileSide.
            id = R.id.viewTileSide;
            AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
            if (viewTileSide == null) {
                break missingId;
            }

            id = R.id.viewTransferStation;
            View viewTransferStation = ViewBindings.findChildViewById(rootView, id);
            if (viewTransferStation == null) {
                break missingId;
            }

            id = R.id.viewUndeployed;
            View viewUndeployed = ViewBindings.findChildViewById(rootView, id);
            if (viewUndeployed == null) {
                break missingId;
            }

            // Reached only after every check passed. binding_panelStatusProgress fills the
            // panelStatusProgress slot, and rootView itself is cast to CardView here.
            return new VehicleHaltAreaBinding((CardView) rootView, btnDateFilter, guideline,
                    guideline7, ivDumpYard, ivInTransit, ivNoData, ivStop, ivTransferStation,
                    ivUndeployed, binding_panelStatusProgress, panelTotal, pieChartDashboard,
                    tvDumpYardLabel, tvDumpYardValue, tvInTransitLabel, tvInTransitValue, tvNoDataLabel, tvNoDataValue,
                    tvParkingStationLabel, tvParkingStationValue, tvTitle, tvTotalObjectLabel,
                    tvTotalObjectValue, tvTransferStationLabel, tvTransferStationValue, tvUndeployedLabel,
                    tvUndeployedValue, view, viewDumpYard, viewInTransit, viewNoData,
                    viewParkingStation, viewTileSide, viewTransferStation, viewUndeployed);
        }
        // id holds the value assigned just before the failed check. getResourceName turns it into
        // a package:type/entry name, and throws Resources.NotFoundException for an id unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
