/*
 * Binds the object expiry filter screen layout: a linear root holding an app bar, a search view, a
 * status radio button inside a radio group, a filter recycler view, a frame container and two
 * included panels. inflate hands the new root to bind, which resolves nine children in order and
 * wraps the two included panels in their own bindings before building the instance.
 * linearContainer and rootView refer to the same LinearLayout, so either can be used to change the
 * root.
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

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentObjectExpiryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout fContainer;

    /**
     * Set to the root itself in bind rather than looked up as a child, so it is the same
     * LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout linearContainer;

    /**
     * Nested binding built from the included no-data view, giving access to that panel's own
     * children.
     */
    @NonNull
    public final NoDataBinding panelNoData;

    /**
     * Nested binding built from the included toolbar view in the same way as panelNoData.
     */
    @NonNull
    public final ToolbarPanelBinding panelToolbar;

    @NonNull
    public final CustomRadioButton rbStatus;

    @NonNull
    public final BaseRecyclerView recyclerFilter;

    @NonNull
    public final RadioGroup rgGrpFilter;

    @NonNull
    public final SearchView searchView;

    /**
     * Typed only as View and found by the id view_searchview, so any view class under that id is
     * accepted with no cast.
     */
    @NonNull
    public final View viewSearchView;

    private FragmentObjectExpiryBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppBarLayout appBarLayout,
                                        @NonNull FrameLayout fContainer,
                                        @NonNull LinearLayout linearContainer,
                                        @NonNull NoDataBinding panelNoData,
                                        @NonNull ToolbarPanelBinding panelToolbar,
                                        @NonNull CustomRadioButton rbStatus,
                                        @NonNull BaseRecyclerView recyclerFilter,
                                        @NonNull RadioGroup rgGrpFilter,
                                        @NonNull SearchView searchView,
                                        @NonNull View viewSearchView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fContainer = fContainer;
        this.linearContainer = linearContainer;
        this.panelNoData = panelNoData;
        this.panelToolbar = panelToolbar;
        this.rbStatus = rbStatus;
        this.recyclerFilter = recyclerFilter;
        this.rgGrpFilter = rgGrpFilter;
        this.searchView = searchView;
        this.viewSearchView = viewSearchView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObjectExpiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent; the root gets no container layout params and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObjectExpiryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The layout resource is filter_fragment_object_expiry, whose name does not match this
        // class, so layout edits belong in that file.
        View root = inflater.inflate(R.layout.filter_fragment_object_expiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObjectExpiryBinding bind(@NonNull View rootView) {
        int viewId;

        // Lookups run in the order below and the first absent id stops the chain; viewId then
        // names it, e.g. if recyclerFilter is absent the message ends in id/recyclerFilter and the
        // radio group and search views are never searched.
        viewId = R.id.appBarLayout5;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
        if (appBarLayout != null) {
            viewId = R.id.f_container;
            FrameLayout fContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.f_container);
            if (fContainer != null) {
                // Cast before the remaining lookups, so a root that is not a LinearLayout fails
                // here with ClassCastException; findChildViewById searches only below the root,
                // which is why the root is taken directly.
                LinearLayout linearContainer = (LinearLayout) rootView;

                viewId = R.id.panelNoData;
                View panelNoDataView = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
                if (panelNoDataView != null) {
                    // Wrapped in its own binding as soon as it is found, before the toolbar is
                    // looked up.
                    NoDataBinding panelNoData = NoDataBinding.bind(panelNoDataView);
                    viewId = R.id.panelToolbar;
                    View panelToolbarView = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
                    if (panelToolbarView != null) {
                        ToolbarPanelBinding panelToolbar = ToolbarPanelBinding.bind(panelToolbarView);
                        viewId = R.id.rbStatus;
                        CustomRadioButton rbStatus = (CustomRadioButton) ViewBindings.findChildViewById(rootView, R.id.rbStatus);
                        if (rbStatus != null) {
                            viewId = R.id.recyclerFilter;
                            BaseRecyclerView recyclerFilter = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
                            if (recyclerFilter != null) {
                                viewId = R.id.rgGrpFilter;
                                RadioGroup rgGrpFilter = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
                                if (rgGrpFilter != null) {
                                    viewId = R.id.searchView;
                                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.searchView);
                                    if (searchView != null) {
                                        viewId = R.id.view_searchview;
                                        View viewSearchView = ViewBindings.findChildViewById(rootView, R.id.view_searchview);
                                        if (viewSearchView != null) {
                                            // linearContainer is passed twice, once as the root
                                            // and once as the linearContainer field.
                                            return new FragmentObjectExpiryBinding(
                                                    linearContainer,
                                                    appBarLayout,
                                                    fContainer,
                                                    linearContainer,
                                                    panelNoData,
                                                    panelToolbar,
                                                    rbStatus,
                                                    recyclerFilter,
                                                    rgGrpFilter,
                                                    searchView,
                                                    viewSearchView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }
}
