/*
 * Binds the alert filter screen's LinearLayout root to typed references: an app bar, a fragment
 * container, two nested panel bindings, four radio buttons in a radio group, a recycler list and a
 * search view. Either inflate overload builds the tree from its layout resource and passes the
 * root to bind, the only caller of the private constructor. bind looks up each id in a fixed order
 * and wraps the no-data and toolbar panels in their own binding types. It throws naming the first
 * missing id, so a returned binding has every field set.
 */
package app.ui.binding;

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
 * All fields are final and set once, and contentLayout holds the same object as the private
 * rootView.
 */
public final class FilterFragmentAlertBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;

    @androidx.annotation.NonNull
    public final CustomRadioButton branchRadio;

    @androidx.annotation.NonNull
    public final CustomRadioButton companyRadio;

    @androidx.annotation.NonNull
    public final CustomRadioButton typeRadio;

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
     * This field is not looked up by id. bind stores the root itself here, so it is the same
     * object getRoot returns.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the result of NoDataBinding.bind on the panelNoData child rather than the raw view.
     */
    @androidx.annotation.NonNull
    public final NoDataBinding noDataPanel;

    @androidx.annotation.NonNull
    public final ToolbarPanelBinding toolbarPanel;

    private FilterFragmentAlertBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull AppBarLayout appBarLayout,
            @androidx.annotation.NonNull FrameLayout fragmentContainer,
            @androidx.annotation.NonNull LinearLayout contentLayout,
            @androidx.annotation.NonNull NoDataBinding noDataPanel,
            @androidx.annotation.NonNull ToolbarPanelBinding toolbarPanel,
            @androidx.annotation.NonNull CustomRadioButton branchRadio,
            @androidx.annotation.NonNull CustomRadioButton companyRadio,
            @androidx.annotation.NonNull CustomRadioButton typeRadio,
            @androidx.annotation.NonNull CustomRadioButton vehicleRadio,
            @androidx.annotation.NonNull BaseRecyclerView filterList,
            @androidx.annotation.NonNull RadioGroup filterGroup,
            @androidx.annotation.NonNull SearchView searchView
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.noDataPanel = noDataPanel;
        this.toolbarPanel = toolbarPanel;
        this.branchRadio = branchRadio;
        this.companyRadio = companyRadio;
        this.typeRadio = typeRadio;
        this.vehicleRadio = vehicleRadio;
        this.filterList = filterList;
        this.filterGroup = filterGroup;
        this.searchView = searchView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static FilterFragmentAlertBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater) {
        // Shorthand with no parent, so the root gets no layout parameters from a parent and is
        // never attached.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FilterFragmentAlertBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToRoot) {
        // The parent is supplied only for layout parameters, and attaching is done below so the
        // same root is bound either way. With attachToRoot true, the parent must be non-null or
        // addView throws.
        android.view.View root = layoutInflater.inflate(R.layout.filter_fragment_alert, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FilterFragmentAlertBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Each failed lookup breaks to the throw with id still naming the view that failed. For
        // example, if rbCompany is absent, the lookups from appBarLayout5 through rbBranch pass,
        // id is R.id.rbCompany at the break, and the message ends in id/rbCompany.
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

            // The cast comes before the remaining lookups, so a root that is not a LinearLayout
            // throws ClassCastException once appBarLayout5 and f_container are found. id is not
            // updated because no lookup happens here.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.panelNoData;
            android.view.View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
            if (panelNoData == null) {
                break missingId;
            }
            // The nested binding is built only after the panel view is known to exist.
            NoDataBinding noDataPanel = NoDataBinding.bind(panelNoData);

            id = R.id.panelToolbar;
            android.view.View panelToolbar = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
            if (panelToolbar == null) {
                break missingId;
            }
            // Same pattern as the no-data panel: the raw panelToolbar view is found first and then
            // wrapped.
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

            id = R.id.rbType;
            CustomRadioButton typeRadio = ViewBindings.findChildViewById(rootView, R.id.rbType);
            if (typeRadio == null) {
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

            // Reached only when all eleven lookups succeed. rootView is passed twice, as the root
            // and as contentLayout.
            return new FilterFragmentAlertBinding((LinearLayout) rootView, appBarLayout, fragmentContainer, contentLayout, noDataPanel, toolbarPanel, branchRadio, companyRadio, typeRadio, vehicleRadio, filterList, filterGroup, searchView);
        }
        // getResourceName turns the integer id into its package-qualified entry name, so the
        // message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
