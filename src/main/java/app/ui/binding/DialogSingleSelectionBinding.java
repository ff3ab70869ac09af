/*
 * Wraps the views of the dialog_single_selection layout in one object with typed fields, so
 * callers reach the app bar, search box, list, empty-state panel, toolbar and divider without
 * repeated lookups. Callers get an instance from an inflate overload, which inflates the layout
 * and hands the new tree to bind, or from bind directly on a tree they already hold. bind looks up
 * each required child by ID and wraps the two included sub-layouts in their own binding objects.
 * If a child is absent, it throws a NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class DialogSingleSelectionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds the binding built from the view with ID noDataView, not that view itself, so the
     * panel's own children are reached through it.
     */
    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View divider;

    private DialogSingleSelectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull NoDataBinding noData,
        @NonNull BaseRecyclerView recyclerView,
        @NonNull SearchView searchView,
        @NonNull ToolbarBinding toolbar,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleSelectionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout parameters for the root, and
        // attaching happens in the next step. With attachToParent true and a null parent, the call
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_single_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleSelectionBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found. For
        // example, a tree lacking rvData passes appBarLayout5 and noDataView, then breaks with id
        // equal to R.id.rvData.
        int id;
        missingId:
        {
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
            if (appBarLayout == null) break missingId;

            id = R.id.noDataView;
            View noDataView = ViewBindings.findChildViewById(rootView, R.id.noDataView);
            if (noDataView == null) break missingId;
            // The wrap happens only after the null check, so NoDataBinding.bind never receives
            // null from this method.
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            id = R.id.rvData;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rvData);
            if (recyclerView == null) break missingId;

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
            if (searchView == null) break missingId;

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView == null) break missingId;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.view9;
            View divider = ViewBindings.findChildViewById(rootView, R.id.view9);
            if (divider == null) break missingId;

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all lookups succeeded.
            return new DialogSingleSelectionBinding((ConstraintLayout) rootView, appBarLayout, noData, recyclerView, searchView, toolbar, divider
            );
        }

        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
