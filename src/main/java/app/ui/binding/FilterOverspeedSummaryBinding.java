/*
 * Binds the overspeed summary filter fragment layout, whose LinearLayout root holds an app bar, a
 * speed limit input, a frame container, five custom radio buttons, a radio group, a filter
 * recycler, a search view and two included panels wrapped in their own binding types. inflate
 * builds the tree and calls bind, which finds each child by id in declaration order. The two
 * include views are found like any other child and then handed to NoDataPanelBinding.bind and
 * ToolbarPanelBinding.bind. An instance is created only after every lookup succeeds, and the first
 * missing id ends binding with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FilterOverspeedSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name differs from the id it is bound from, appBarLayout5, so a missing app bar is
     * reported under that id name.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatEditText etSpeedLimit;

    @NonNull
    public final FrameLayout fContainer;

    /**
     * rootLayout refers to the same LinearLayout object as rootView and getRoot(); it is not
     * looked up by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds a nested binding for the included no-data panel rather than the panel view, and the
     * panel's children are reached through it.
     */
    @NonNull
    public final NoDataPanelBinding panelNoData;

    @NonNull
    public final ToolbarPanelBinding panelToolbar;

    @NonNull
    public final CustomRadioButton rbBranch;

    @NonNull
    public final CustomRadioButton rbCompany;

    @NonNull
    public final CustomRadioButton rbSpeedLimit;

    @NonNull
    public final CustomRadioButton rbSpeedLimitValue;

    @NonNull
    public final CustomRadioButton rbVehicle;

    @NonNull
    public final BaseRecyclerView recyclerFilter;

    @NonNull
    public final RadioGroup rgGrpFilter;

    @NonNull
    public final SearchView searchView;

    private FilterOverspeedSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatEditText etSpeedLimit,
            @NonNull FrameLayout fContainer, @NonNull LinearLayout rootLayout,
            @NonNull NoDataPanelBinding panelNoData, @NonNull ToolbarPanelBinding panelToolbar,
            @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
            @NonNull CustomRadioButton rbSpeedLimit, @NonNull CustomRadioButton rbSpeedLimitValue,
            @NonNull CustomRadioButton rbVehicle, @NonNull BaseRecyclerView recyclerFilter,
            @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.etSpeedLimit = etSpeedLimit;
        this.fContainer = fContainer;
        this.rootLayout = rootLayout;
        this.panelNoData = panelNoData;
        this.panelToolbar = panelToolbar;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbSpeedLimit = rbSpeedLimit;
        this.rbSpeedLimitValue = rbSpeedLimitValue;
        this.rbVehicle = rbVehicle;
        this.recyclerFilter = recyclerFilter;
        this.rgGrpFilter = rgGrpFilter;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterOverspeedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterOverspeedSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the root is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.filter_fragment_overspeed_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterOverspeedSummaryBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        missingId: {
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.etSpeedLimit;
            AppCompatEditText etSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (etSpeedLimit == null) {
                break missingId;
            }

            id = R.id.f_container;
            FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
            if (fContainer == null) {
                break missingId;
            }

            // The root itself serves as rootLayout, so this step sets no id and cannot break out;
            // a root of another class fails this cast with a ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.panelNoData;
            View panelNoData = ViewBindings.findChildViewById(rootView, id);
            if (panelNoData == null) {
                break missingId;
            }
            // The included panel is bound only after its view was found, so bind here never
            // receives null; any failure inside NoDataPanelBinding.bind is raised by that class,
            // not by the missingId block.
            NoDataPanelBinding binding_panelNoData = NoDataPanelBinding.bind(panelNoData);

            id = R.id.panelToolbar;
            View panelToolbar = ViewBindings.findChildViewById(rootView, id);
            if (panelToolbar == null) {
                break missingId;
            }
            // Same pattern as the no-data panel: find the include's view by id, then wrap it in
            // its own binding.
            ToolbarPanelBinding binding_panelToolbar = ToolbarPanelBinding.bind(panelToolbar);

            id = R.id.rbBranch;
            CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
            if (rbBranch == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbSpeedLimit;
            CustomRadioButton rbSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (rbSpeedLimit == null) {
                break missingId;
            }

            id = R.id.rbSpeedLimitValue;
            CustomRadioButton rbSpeedLimitValue = ViewBindings.findChildViewById(rootView, id);
            if (rbSpeedLimitValue == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicle == null) {
                break missingId;
            }

            id = R.id.recyclerFilter;
            BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFilter == null) {
                break missingId;
            }

            id = R.id.rgGrpFilter;
            RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgGrpFilter == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The same LinearLayout is passed twice, once as the root and once as rootLayout.
            return new FilterOverspeedSummaryBinding((LinearLayout) rootView, appBarLayout,
                    etSpeedLimit, fContainer, rootLayout, binding_panelNoData, binding_panelToolbar,
                    rbBranch, rbCompany, rbSpeedLimit, rbSpeedLimitValue, rbVehicle,
                    recyclerFilter, rgGrpFilter, searchView);
        }
        // If rbVehicle is missing, id still equals R.id.rbVehicle, recyclerFilter, rgGrpFilter and
        // searchView are never searched, and the message names rbVehicle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
