/*
 * Binds the filter_fragment_poi layout: a LinearLayout root holding an app bar, a search box, a
 * radio group with three choice buttons, a list, a frame container, an empty-state panel and a
 * toolbar panel. inflate builds the tree and passes it to bind. bind looks up ten children by ID
 * in turn, wraps the empty-state and toolbar panels in their own bindings, and builds the object.
 * The first absent ID ends the lookup with a NullPointerException naming it. The root is exposed
 * twice: once through getRoot and once through the public linearLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FilterFragmentPoiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The three choice buttons share the CustomRadioButton type and are found under rbBranch,
     * rbCompany and rbPoiType. Their group is held separately in filterGroup.
     */
    @NonNull
    public final CustomRadioButton branchRadio;

    @NonNull
    public final CustomRadioButton companyRadio;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RadioGroup filterGroup;

    /**
     * This is the same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NoDataBinding noData;

    /**
     * Holds the ReportToolbarBinding built from the view with ID panelToolbar, not that view
     * itself.
     */
    @NonNull
    public final ReportToolbarBinding panelToolbar;

    @NonNull
    public final CustomRadioButton poiTypeRadio;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * The parameter order differs from the field order: container and linearLayout come before
     * noData, and the radio buttons come just before the list. The three CustomRadioButton
     * arguments share a type, so a swap would compile and bind the wrong button.
     */
    private FilterFragmentPoiBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull FrameLayout container,
        @NonNull LinearLayout linearLayout,
        @NonNull NoDataBinding noData,
        @NonNull ReportToolbarBinding panelToolbar,
        @NonNull CustomRadioButton branchRadio,
        @NonNull CustomRadioButton companyRadio,
        @NonNull CustomRadioButton poiTypeRadio,
        @NonNull BaseRecyclerView recyclerView,
        @NonNull RadioGroup filterGroup,
        @NonNull SearchView searchView
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.linearLayout = linearLayout;
        this.noData = noData;
        this.panelToolbar = panelToolbar;
        this.branchRadio = branchRadio;
        this.companyRadio = companyRadio;
        this.poiTypeRadio = poiTypeRadio;
        this.recyclerView = recyclerView;
        this.filterGroup = filterGroup;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterFragmentPoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFragmentPoiBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used for layout parameters only, and attaching is done below.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.filter_fragment_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFragmentPoiBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the message after a break names the right view. For
        // example, with rbCompany absent, the lookups stop after rbBranch succeeds and the message
        // names rbCompany.
        int id;
        missingId:
        {
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
            if (appBarLayout == null) break missingId;

            id = R.id.f_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.f_container);
            if (container == null) break missingId;

            // Taken from the root by cast instead of a lookup, so it cannot trigger a break and id
            // is not updated. A root that is not a LinearLayout throws ClassCastException here,
            // before the remaining lookups run.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.panelNoData;
            View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
            if (panelNoData == null) break missingId;
            // Wrapped right after the null check, so NoDataBinding.bind never gets null here. If a
            // later lookup breaks, this wrapper is discarded along with everything else.
            NoDataBinding noData = NoDataBinding.bind(panelNoData);

            id = R.id.panelToolbar;
            View panelToolbarView = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
            if (panelToolbarView == null) break missingId;
            // Same pattern as the empty-state panel: the raw view is checked, then replaced by its
            // ReportToolbarBinding wrapper.
            ReportToolbarBinding panelToolbar = ReportToolbarBinding.bind(panelToolbarView);

            id = R.id.rbBranch;
            CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, R.id.rbBranch);
            if (rbBranch == null) break missingId;

            id = R.id.rbCompany;
            CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, R.id.rbCompany);
            if (rbCompany == null) break missingId;

            id = R.id.rbPoiType;
            CustomRadioButton rbPoiType = ViewBindings.findChildViewById(rootView, R.id.rbPoiType);
            if (rbPoiType == null) break missingId;

            id = R.id.recyclerFilter;
            // The generic lookup result is cast to BaseRecyclerView on assignment. A view of
            // another class under this ID throws ClassCastException instead of breaking.
            BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
            if (recyclerFilter == null) break missingId;

            id = R.id.rgGrpFilter;
            RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
            if (rgGrpFilter == null) break missingId;

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
            if (searchView == null) break missingId;

            // This cast repeats the one made for linearLayout, so by this point it cannot fail.
            return new FilterFragmentPoiBinding(
                (LinearLayout) rootView,
                appBarLayout,
                container,
                linearLayout,
                noData,
                panelToolbar,
                rbBranch,
                rbCompany,
                rbPoiType,
                recyclerFilter,
                rgGrpFilter,
                searchView
            );
        }

        // Only reached via break. getResourceName gives the package:type/name text of the missing
        // ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
