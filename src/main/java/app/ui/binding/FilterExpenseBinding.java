/*
 * Gives callers typed access to the views of a filter screen: an app bar, a container, a search
 * box, three radio buttons in a group, a list, and two included panels. Both inflate methods
 * create the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one that is missing, and throws with that id's resource name. The two
 * included panels are wrapped in their own binding objects before this object is built. Once
 * built, every field holds a non-null reference.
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

/**
 * ViewBinding for layout resource 'R.layout.filter_fragment_expense'
 */
public final class FilterExpenseBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the layout. bind casts the view it is given to this type, so a root of
     * any other class fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appBarLayout5;

    public final FrameLayout fContainer;

    /**
     * Not found by a child lookup: bind casts the root view itself, so this field and getRoot()
     * return the same object.
     */
    public final LinearLayout panelContent;

    /**
     * Wrapper that NoDataBinding.bind builds over the view found under R.id.panelNoData. The raw
     * included view is not kept in its own field.
     */
    public final NoDataBinding panelNoData;

    public final ReportToolbarBinding panelToolbar;

    public final CustomRadioButton rbBranch;

    public final CustomRadioButton rbCompany;

    public final CustomRadioButton rbVehicle;

    public final BaseRecyclerView recyclerFilter;

    public final RadioGroup rgGrpFilter;

    public final SearchView searchView;

    /**
     * Private, so instances come only from bind, which checks each argument before calling this.
     */
    private FilterExpenseBinding(LinearLayout rootView, AppBarLayout appBarLayout5,
            FrameLayout fContainer, LinearLayout panelContent, NoDataBinding panelNoData,
            ReportToolbarBinding panelToolbar, CustomRadioButton rbBranch,
            CustomRadioButton rbCompany, CustomRadioButton rbVehicle,
            BaseRecyclerView recyclerFilter, RadioGroup rgGrpFilter, SearchView searchView) {
        this.rootView = rootView;
        this.appBarLayout5 = appBarLayout5;
        this.fContainer = fContainer;
        this.panelContent = panelContent;
        this.panelNoData = panelNoData;
        this.panelToolbar = panelToolbar;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbVehicle = rbVehicle;
        this.recyclerFilter = recyclerFilter;
        this.rgGrpFilter = rgGrpFilter;
        this.searchView = searchView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FilterExpenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches the view itself. A non-null parent still supplies
     * layout params. When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static FilterExpenseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_fragment_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterExpenseBinding bind(View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id = R.id.appBarLayout5;
        AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
        if (appBarLayout5 != null) {
            id = R.id.f_container;
            FrameLayout fContainer = ViewBindings.findChildViewById(rootView, R.id.f_container);
            if (fContainer != null) {
                LinearLayout panelContent = (LinearLayout) rootView;
                id = R.id.panelNoData;
                View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
                if (panelNoData != null) {
                    // The included panel is wrapped as soon as it is found. If a later lookup
                    // fails, this nested binding is simply dropped with the exception.
                    NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);
                    id = R.id.panelToolbar;
                    View panelToolbar = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
                    if (panelToolbar != null) {
                        ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);
                        id = R.id.rbBranch;
                        CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, R.id.rbBranch);
                        if (rbBranch != null) {
                            id = R.id.rbCompany;
                            CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, R.id.rbCompany);
                            if (rbCompany != null) {
                                id = R.id.rbVehicle;
                                CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, R.id.rbVehicle);
                                if (rbVehicle != null) {
                                    id = R.id.recyclerFilter;
                                    BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
                                    if (recyclerFilter != null) {
                                        id = R.id.rgGrpFilter;
                                        RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
                                        if (rgGrpFilter != null) {
                                            id = R.id.searchView;
                                            SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
                                            if (searchView != null) {
                                                // Reached only when all ten lookups returned views.
                                                // rootView is cast again for the root field, and it
                                                // is the same object already held as panelContent.
                                                return new FilterExpenseBinding((LinearLayout) rootView, appBarLayout5, fContainer, panelContent, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbVehicle, recyclerFilter, rgGrpFilter, searchView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked example: if rbCompany is missing, id has advanced step by step to R.id.rbCompany,
        // that if fails, and control falls out of every enclosing block. getResourceName then
        // gives the full name in the form package:id/rbCompany.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces during inflate or bind, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
