/*
 * Binds the system log filter screen's LinearLayout root to typed references: an app bar, a
 * fragment container, no-data and toolbar panel bindings, four radio buttons in a radio group, a
 * recycler list, a search view and a separate search bar view. Either inflate overload builds the
 * tree from its layout resource and passes the root to bind, the only caller of the private
 * constructor. bind checks twelve ids in a fixed order, wrapping the two panels in their own
 * bindings. It throws naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * All fields are final and set once by the constructor, and contentLayout and the private rootView
 * hold the same LinearLayout.
 */
public final class SystemLogFilterBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;

    @androidx.annotation.NonNull
    public final CustomRadioButton branchRadio;

    @androidx.annotation.NonNull
    public final CustomRadioButton companyRadio;

    @androidx.annotation.NonNull
    public final CustomRadioButton statusRadio;

    @androidx.annotation.NonNull
    public final CustomRadioButton vehicleRadio;

    @androidx.annotation.NonNull
    public final BaseRecyclerView filterList;

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RadioGroup filterGroup;

    @androidx.annotation.NonNull
    public final SearchView searchView;

    /**
     * This field is not looked up: bind stores the cast root here, so it equals what getRoot
     * returns.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    /**
     * A plain View found by view_searchview, distinct from searchView. It is the last lookup, so
     * its absence is reported only when every other id was found.
     */
    @androidx.annotation.NonNull
    public final View searchBar;

    /**
     * Holds NoDataBinding.bind applied to the panelNoData child, not the raw view.
     */
    @androidx.annotation.NonNull
    public final NoDataBinding noDataPanel;

    @androidx.annotation.NonNull
    public final ToolbarPanelBinding toolbarPanel;

    private SystemLogFilterBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull AppBarLayout appBarLayout,
            @androidx.annotation.NonNull FrameLayout fragmentContainer,
            @androidx.annotation.NonNull LinearLayout contentLayout,
            @androidx.annotation.NonNull NoDataBinding noDataPanel,
            @androidx.annotation.NonNull ToolbarPanelBinding toolbarPanel,
            @androidx.annotation.NonNull CustomRadioButton branchRadio,
            @androidx.annotation.NonNull CustomRadioButton companyRadio,
            @androidx.annotation.NonNull CustomRadioButton statusRadio,
            @androidx.annotation.NonNull CustomRadioButton vehicleRadio,
            @androidx.annotation.NonNull BaseRecyclerView filterList,
            @androidx.annotation.NonNull RadioGroup filterGroup,
            @androidx.annotation.NonNull SearchView searchView,
            @androidx.annotation.NonNull View searchBar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.noDataPanel = noDataPanel;
        this.toolbarPanel = toolbarPanel;
        this.branchRadio = branchRadio;
        this.companyRadio = companyRadio;
        this.statusRadio = statusRadio;
        this.vehicleRadio = vehicleRadio;
        this.filterList = filterList;
        this.filterGroup = filterGroup;
        this.searchView = searchView;
        this.searchBar = searchBar;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static SystemLogFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater) {
        // Shorthand with a null parent, so the root gets no parent layout parameters and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SystemLogFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToRoot) {
        // The parent, if any, supplies only layout parameters, and attaching is left to the step
        // below. A true attachToRoot with a null parent throws at addView.
        android.view.View root = layoutInflater.inflate(R.layout.filter_fragment_system_log, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SystemLogFilterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // The break leaves id naming the view that failed. For example, if rbStatus is absent, the
        // lookups from appBarLayout5 through rbCompany pass, id is R.id.rbStatus at the break, and
        // the last five lookups are skipped.
        missingId: {
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.f_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.f_container);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast runs before the remaining lookups, so a root that is not a LinearLayout
            // throws ClassCastException right after appBarLayout5 and f_container are found, with
            // no id recorded.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.panelNoData;
            android.view.View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
            if (panelNoData == null) {
                break missingId;
            }
            // The nested binding is built only once the panel view is known to exist.
            NoDataBinding noDataPanel = NoDataBinding.bind(panelNoData);

            id = R.id.panelToolbar;
            android.view.View panelToolbar = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
            if (panelToolbar == null) {
                break missingId;
            }
            // The raw panelToolbar view is found first and then wrapped, as with the no-data
            // panel.
            ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(panelToolbar);

            id = R.id.rbBranch;
            CustomRadioButton branchRadio = ViewBindings.findChildViewById(rootView, R.id.rbBranch);
            if (branchRadio == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            CustomRadioButton companyRadio = ViewBindings.findChildViewById(rootView, R.id.rbCompany);
            if (companyRadio == null) {
                break missingId;
            }

            id = R.id.rbStatus;
            CustomRadioButton statusRadio = ViewBindings.findChildViewById(rootView, R.id.rbStatus);
            if (statusRadio == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            CustomRadioButton vehicleRadio = ViewBindings.findChildViewById(rootView, R.id.rbVehicle);
            if (vehicleRadio == null) {
                break missingId;
            }

            id = R.id.recyclerFilter;
            BaseRecyclerView filterList = ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
            if (filterList == null) {
                break missingId;
            }

            id = R.id.rgGrpFilter;
            RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
            if (filterGroup == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.view_searchview;
            View searchBar = ViewBindings.findChildViewById(rootView, R.id.view_searchview);
            if (searchBar == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed, and rootView is passed both as the
            // root and as contentLayout.
            return new SystemLogFilterBinding((LinearLayout) rootView, appBarLayout, fragmentContainer, contentLayout, noDataPanel, toolbarPanel, branchRadio, companyRadio, statusRadio, vehicleRadio, filterList, filterGroup, searchView, searchBar);
        }
        // getResourceName converts the failed id into its qualified entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
