/*
 * Wraps the lay_widget_unwanted_usage card layout. It exposes a text view named btnDateFilter, a
 * title and a label of the DashboardLabelTextView type, three value texts, a no-data text, a
 * divider, a side image, and a panel bound through a nested FleetFuelProgressBinding. bind looks
 * up each child under the root and throws a NullPointerException with the resource name of the
 * first missing ID. It then casts the root to CardView. Two fields have names that differ from
 * their layout IDs, so search the layout by ID rather than by field name. The inflate overloads
 * feed a freshly inflated root into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

/**
 * View binding for {@code layout/lay_widget_unwanted_usage.xml}.
 */
public final class UnwantedUsageCardBinding implements ViewBinding {
    /**
     * The card itself; bind fails with a ClassCastException if the given root is of another type.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final AppCompatTextView btnDateFilter;

    /**
     * Filled from the child with ID panelUsageProgress; the field name reverses that ID's word
     * order.
     */
    @NonNull
    public final FleetFuelProgressBinding usageProgressPanel;

    @NonNull
    public final DashboardLabelTextView tvLabelOne;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final DashboardLabelTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValueOne;

    @NonNull
    public final AppCompatTextView tvValueThree;

    @NonNull
    public final AppCompatTextView tvValueTwo;

    /**
     * Filled from the child whose ID is literally view, not from an ID named divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView viewTileSide;

    private UnwantedUsageCardBinding(
        @NonNull CardView root,
        @NonNull AppCompatTextView btnDateFilter,
        @NonNull FleetFuelProgressBinding usageProgressPanel,
        @NonNull DashboardLabelTextView tvLabelOne,
        @NonNull AppCompatTextView tvNoData,
        @NonNull DashboardLabelTextView tvTitle,
        @NonNull AppCompatTextView tvValueOne,
        @NonNull AppCompatTextView tvValueThree,
        @NonNull AppCompatTextView tvValueTwo,
        @NonNull View divider,
        @NonNull AppCompatImageView viewTileSide
    ) {
        this.root = root;
        this.btnDateFilter = btnDateFilter;
        this.usageProgressPanel = usageProgressPanel;
        this.tvLabelOne = tvLabelOne;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.tvValueOne = tvValueOne;
        this.tvValueThree = tvValueThree;
        this.tvValueTwo = tvValueTwo;
        this.divider = divider;
        this.viewTileSide = viewTileSide;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * Lookups run in field order, and each only checks that a view with that ID exists somewhere
     * below the root. The widget type is taken on trust through the generic return of
     * findChildViewById, so a different widget under an ID surfaces as a ClassCastException at
     * that assignment.
     */
    @NonNull
    public static UnwantedUsageCardBinding bind(@NonNull View view) {
        int id;
        id = R.id.btnDateFilter;
        AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(view, id);
        if (btnDateFilter == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.panelUsageProgress;
        View panelUsageProgress = ViewBindings.findChildViewById(view, id);
        if (panelUsageProgress == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // Bound right after its lookup succeeds and before the remaining texts are searched, so an
        // exception from this nested bind stops bind early.
        FleetFuelProgressBinding usageProgressPanel = FleetFuelProgressBinding.bind(panelUsageProgress);
        id = R.id.tvLabelOne;
        DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(view, id);
        if (tvLabelOne == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvNoData;
        AppCompatTextView tvNoData = ViewBindings.findChildViewById(view, id);
        if (tvNoData == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvTitle;
        DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvValueOne;
        AppCompatTextView tvValueOne = ViewBindings.findChildViewById(view, id);
        if (tvValueOne == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvValueThree;
        AppCompatTextView tvValueThree = ViewBindings.findChildViewById(view, id);
        if (tvValueThree == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvValueTwo;
        AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(view, id);
        if (tvValueTwo == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // The local is named view_ because view is already the parameter holding the root.
        id = R.id.view;
        View view_ = ViewBindings.findChildViewById(view, id);
        if (view_ == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.viewTileSide;
        AppCompatImageView viewTileSide = ViewBindings.findChildViewById(view, id);
        if (viewTileSide == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // The eleven arguments follow constructor order, where tvValueThree comes before
        // tvValueTwo; keep that order when editing either list.
        return new UnwantedUsageCardBinding((CardView) view, btnDateFilter, usageProgressPanel, tvLabelOne, tvNoData, tvTitle, tvValueOne, tvValueThree, tvValueTwo, view_, viewTileSide);
    }

    @NonNull
    public static UnwantedUsageCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's layout_ attributes are not applied as layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnwantedUsageCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the new card rather than the parent; addView then attaches
        // it only when asked.
        View view = inflater.inflate(R.layout.lay_widget_unwanted_usage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
