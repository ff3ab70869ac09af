/*
 * Binds the lay_dialog_single_selection layout: an app bar with a back icon and title, a search
 * box, a list, a divider and an empty-state panel, under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up seven children by ID, wraps the empty-state view in a
 * NoDataBinding, and builds the object or throws a NullPointerException naming the first missing
 * ID. Unlike DialogSingleSelectionBinding, the title and back icon are direct fields rather than
 * parts of a nested toolbar binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class SingleSelectionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final BaseRecyclerView recyclerView;

    /**
     * Found under the ID searchDataDialog, not searchView, so the layout must use that ID.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Found under the ID view9 and typed only as View.
     */
    @NonNull
    public final View divider;

    /**
     * The parameters follow the field order. The two plain View-typed children are noData's source
     * and divider, and only divider is passed as a View here, so the order of the remaining
     * distinct types guards against swaps.
     */
    private SingleSelectionDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull AppCompatImageView backIcon,
        @NonNull NoDataBinding noData,
        @NonNull BaseRecyclerView recyclerView,
        @NonNull SearchView searchView,
        @NonNull AppCompatTextView titleText,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backIcon = backIcon;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSelectionDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout parameters only, and attaching happens below. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.lay_dialog_single_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSelectionDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, a tree lacking tvTitle passes the first
        // five lookups and then reports tvTitle.
        int id;
        missingId:
        {
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
            if (appBarLayout == null) break missingId;

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) break missingId;

            id = R.id.no_data_view;
            // This panel's ID is written no_data_view; a layout using any other spelling fails
            // here.
            View noDataView = ViewBindings.findChildViewById(rootView, R.id.no_data_view);
            if (noDataView == null) break missingId;
            // Wrapped only after the null check, so NoDataBinding.bind never receives null from
            // this method.
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            id = R.id.rvData;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rvData);
            if (recyclerView == null) break missingId;

            id = R.id.searchDataDialog;
            SearchView searchDataDialog = ViewBindings.findChildViewById(rootView, R.id.searchDataDialog);
            if (searchDataDialog == null) break missingId;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) break missingId;

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, R.id.view9);
            if (view9 == null) break missingId;

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException
            // after all seven lookups succeeded.
            return new SingleSelectionDialogBinding(
                (ConstraintLayout) rootView,
                appBarLayout,
                ivBack,
                noData,
                recyclerView,
                searchDataDialog,
                tvTitle,
                view9
            );
        }

        // Only reached via break. getResourceName turns the ID into package:type/name text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
