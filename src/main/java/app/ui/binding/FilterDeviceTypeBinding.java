/*
 * Binds the views of the filter_fragment_device_type layout to typed final fields under a
 * LinearLayout root. The no-data panel and the toolbar are wrapped in their own nested bindings.
 * inflate builds the layout and passes its root to bind. bind looks up each required child in a
 * fixed order. It either returns a fully populated instance through the private constructor or
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FilterDeviceTypeBinding implements ViewBinding {
    /**
     * Same object as filterContainer, because bind passes the cast root for both parameters.
     */
    private final LinearLayout root;

    public final AppBarLayout appBar;

    /**
     * Bound from the id f_container.
     */
    public final FrameLayout fragmentContainer;

    public final LinearLayout filterContainer;

    public final NoDataBinding noData;

    /**
     * Nested binding over the child with id panelToolbar, so the toolbar's inner views are reached
     * through it.
     */
    public final ReportToolbarBinding toolbar;

    public final CustomRadioButton companyRadio;

    public final CustomRadioButton deviceTypeRadio;

    public final BaseRecyclerView filterList;

    public final RadioGroup filterGroup;

    public final SearchView searchView;

    private FilterDeviceTypeBinding(LinearLayout root, AppBarLayout appBar, FrameLayout fragmentContainer,
                                    LinearLayout filterContainer, NoDataBinding noData, ReportToolbarBinding toolbar,
                                    CustomRadioButton companyRadio, CustomRadioButton deviceTypeRadio,
                                    BaseRecyclerView filterList, RadioGroup filterGroup, SearchView searchView) {
        this.root = root;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.filterContainer = filterContainer;
        this.noData = noData;
        this.toolbar = toolbar;
        this.companyRadio = companyRadio;
        this.deviceTypeRadio = deviceTypeRadio;
        this.filterList = filterList;
        this.filterGroup = filterGroup;
        this.searchView = searchView;
    }

@Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FilterDeviceTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterDeviceTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach is forced false so that the returned view is the layout root itself; parent only
        // supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.filter_fragment_device_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterDeviceTypeBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this block to the error path, while a complete set returns
        // from inside it.
        missingId: {
            id = R.id.appBarLayout5;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.f_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root is cast early: a root that is not a LinearLayout throws ClassCastException
            // once appBarLayout5 and f_container are found, instead of the missing-view error.
            LinearLayout filterContainer = (LinearLayout) rootView;

            id = R.id.panelNoData;
            View panelNoData = ViewBindings.findChildViewById(rootView, id);
            if (panelNoData == null) {
                break missingId;
            }

            // The no-data panel is found as a plain View and then wrapped, so its inner views are
            // reached through noData.
            NoDataBinding noData = NoDataBinding.bind(panelNoData);

            id = R.id.panelToolbar;
            // child holds the panelToolbar view only long enough to build the toolbar binding from
            // it.
            View child = ViewBindings.findChildViewById(rootView, id);
            if (child == null) {
                break missingId;
            }

            ReportToolbarBinding toolbar = ReportToolbarBinding.bind(child);

            id = R.id.rbCompany;
            CustomRadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
            if (companyRadio == null) {
                break missingId;
            }

            id = R.id.rbDeviceType;
            CustomRadioButton deviceTypeRadio = ViewBindings.findChildViewById(rootView, id);
            if (deviceTypeRadio == null) {
                break missingId;
            }

            id = R.id.recyclerFilter;
            BaseRecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            id = R.id.rgGrpFilter;
            RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // filterContainer fills both the root and the filterContainer parameters, so both
            // fields point to the same LinearLayout.
            return new FilterDeviceTypeBinding(filterContainer, appBar, fragmentContainer, filterContainer, noData,
                    toolbar, companyRadio, deviceTypeRadio, filterList, filterGroup, searchView);
        }
        // id is the first missing id in lookup order; for example, with rbCompany and searchView
        // both absent, the message names rbCompany.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
