/*
 * Binds views inside a view tree that is already inflated and whose root is a CoordinatorLayout.
 * There is no inflate method, so callers pass an existing root to bind. bind finds three line
 * views, a nested no-data binding, a collapsing toolbar, an app bar, a toggle group with two
 * buttons, two RecyclerViews, a SearchView and an arrow view. It then passes them to the private
 * constructor. The root ends up both in rootView and in the public coordinator field. The first
 * missing id ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gpssolutions.traksolution.R;

public final class PanelTrackingDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A plain View from R.id.viewArrow, the last id bind checks.
     */
    @NonNull
    public final View arrowView;

    /**
     * A CollapsingToolbarLayout found under R.id.panelBottomSheet.
     */
    @NonNull
    public final CollapsingToolbarLayout bottomSheetPanel;

    /**
     * Not looked up by id. bind sets it to the root itself, so this field and getRoot() return the
     * same object.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Bound from R.id.line. secondLine and thirdLine come from R.id.line1 and R.id.line2, so the
     * numbers in ids and field names are off by one.
     */
    @NonNull
    public final View firstLine;

    /**
     * From R.id.rb_job. The toggle group is looked up on its own under R.id.rb_group, and bind
     * does not check that this button sits inside it.
     */
    @NonNull
    public final MaterialButton jobButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppBarLayout upperPanel;

    /**
     * Built by NoDataBinding.bind from the view under R.id.no_data_view. This snake_case id
     * differs from R.id.noDataView, which AnnouncementsBinding uses.
     */
    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final View secondLine;

    /**
     * This is the appcompat SearchView, not android.widget.SearchView. The layout must use the
     * appcompat class at R.id.searchView, or the cast in bind fails.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView statusList;

    @NonNull
    public final View thirdLine;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final MaterialButton vehicleButton;

    /**
     * Parameters follow the lookup order in bind rather than the order of the field declarations.
     * The root is passed twice, as rootView and as coordinator.
     */
    private PanelTrackingDetailsBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull View firstLine,
        @NonNull View secondLine,
        @NonNull View thirdLine,
        @NonNull NoDataBinding noData,
        @NonNull CollapsingToolbarLayout bottomSheetPanel,
        @NonNull CoordinatorLayout coordinator,
        @NonNull AppBarLayout upperPanel,
        @NonNull MaterialButtonToggleGroup toggleGroup,
        @NonNull MaterialButton jobButton,
        @NonNull MaterialButton vehicleButton,
        @NonNull RecyclerView itemList,
        @NonNull RecyclerView statusList,
        @NonNull SearchView searchView,
        @NonNull View arrowView
    ) {
        this.rootView = rootView;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.noData = noData;
        this.bottomSheetPanel = bottomSheetPanel;
        this.coordinator = coordinator;
        this.upperPanel = upperPanel;
        this.toggleGroup = toggleGroup;
        this.jobButton = jobButton;
        this.vehicleButton = vehicleButton;
        this.itemList = itemList;
        this.statusList = statusList;
        this.searchView = searchView;
        this.arrowView = arrowView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The only way to get an instance. rootView must be a CoordinatorLayout, because it is cast
     * without a check.
     */
    @NonNull
    public static PanelTrackingDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the view that was not
        // found.
        missingId: {
            id = R.id.line;
            View firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.line1;
            View secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.line2;
            View thirdLine = ViewBindings.findChildViewById(rootView, id);
            if (thirdLine == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found. If a later view turns
            // out to be missing, this object is simply dropped along with the exception.
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            id = R.id.panelBottomSheet;
            CollapsingToolbarLayout bottomSheetPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetPanel == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a CoordinatorLayout throws
            // ClassCastException here, after the first five lookups have passed, rather than the
            // missing-view exception.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.panelUpper;
            AppBarLayout upperPanel = ViewBindings.findChildViewById(rootView, id);
            if (upperPanel == null) {
                break missingId;
            }

            id = R.id.rb_group;
            MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroup == null) {
                break missingId;
            }

            id = R.id.rb_job;
            MaterialButton jobButton = ViewBindings.findChildViewById(rootView, id);
            if (jobButton == null) {
                break missingId;
            }

            id = R.id.rb_vehicle;
            MaterialButton vehicleButton = ViewBindings.findChildViewById(rootView, id);
            if (vehicleButton == null) {
                break missingId;
            }

            id = R.id.rvItem;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.rvStatus;
            RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
            if (statusList == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.viewArrow;
            View arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            // coordinator appears twice, once for rootView and once for the coordinator field.
            // Both therefore refer to the root.
            return new PanelTrackingDetailsBinding(coordinator, firstLine, secondLine, thirdLine, noData,
                    bottomSheetPanel, coordinator, upperPanel, toggleGroup, jobButton, vehicleButton, itemList, statusList,
                    searchView, arrowView);
        }
        // Example: if R.id.rb_vehicle is absent, the lookups through rb_job have passed and the
        // message ends in ":id/rb_vehicle". rvItem, rvStatus, searchView and viewArrow are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
