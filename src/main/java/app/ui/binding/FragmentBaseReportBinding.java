/*
 * Binds the base report fragment layout, whose LinearLayout root holds an app bar, a toolbar area,
 * status icons and labels, shimmer containers, a swipe-to-refresh container and three included
 * sub-layouts. inflate builds the tree and passes it to bind, which looks up nineteen views by ID
 * in a fixed order and returns a binding only when all are found. The three includes
 * (panelCardView, panelDateFilter and panelTableView) are found as plain Views and wrapped in
 * their own binding classes, so their children are reached through nested fields. A missing ID
 * stops bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gpssolutions.traksolution.R;

/** ViewBinding for {@code fragment_base_report.xml}. Returns LinearLayout. */
public final class FragmentBaseReportBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot, the view a caller attaches or uses as the
     * fragment's content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout belroTecToolbar;

    @NonNull
    public final ImageView ivIdle;

    @NonNull
    public final ImageView ivRunning;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final CollapsingToolbarLayout panelBottomSheet;

    /**
     * Nested binding built from the included view with ID panelCardView, so the card's children
     * are reached through its fields rather than through a raw View.
     */
    @NonNull
    public final CardReportDataBinding panelCardView;

    @NonNull
    public final LinearLayout panelData;

    /**
     * Also a nested binding, built by CardViewDateFilterBinding.bind from the view with ID
     * panelDateFilter.
     */
    @NonNull
    public final CardViewDateFilterBinding panelDateFilter;

    @NonNull
    public final CoordinatorLayout panelMain;

    @NonNull
    public final LinearLayout panelShimmer;

    @NonNull
    public final ShimmerFrameLayout panelShimmerLayout;

    /**
     * Nested binding for the included table, built the same way from the view with ID
     * panelTableView.
     */
    @NonNull
    public final FixTableLayoutBinding panelTableView;

    /**
     * Held as a plain View, so callers get only the methods every view has.
     */
    @NonNull
    public final View belroTecLine;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The three text views follow the icon names (ivIdle and tvRagIdle, ivRunning and
     * tvRagRunning, ivStop and tvRagStop), but bind looks each one up as a separate ID, and
     * nothing in this class links them.
     */
    @NonNull
    public final TextView tvRagIdle;

    @NonNull
    public final TextView tvRagRunning;

    @NonNull
    public final TextView tvBelroTecLabel;

    @NonNull
    public final TextView tvRagStop;

    /**
     * Private, so a binding exists only after bind has found every view and built the three nested
     * bindings.
     */
    private FragmentBaseReportBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout belroTecToolbar,
            @NonNull ImageView ivIdle, @NonNull ImageView ivRunning, @NonNull ImageView ivStop,
            @NonNull CollapsingToolbarLayout panelBottomSheet,
            @NonNull CardReportDataBinding panelCardView, @NonNull LinearLayout panelData,
            @NonNull CardViewDateFilterBinding panelDateFilter,
            @NonNull CoordinatorLayout panelMain, @NonNull LinearLayout panelShimmer,
            @NonNull ShimmerFrameLayout panelShimmerLayout,
            @NonNull FixTableLayoutBinding panelTableView, @NonNull View belroTecLine,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvRagIdle,
            @NonNull TextView tvRagRunning, @NonNull TextView tvBelroTecLabel,
            @NonNull TextView tvRagStop) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.belroTecToolbar = belroTecToolbar;
        this.ivIdle = ivIdle;
        this.ivRunning = ivRunning;
        this.ivStop = ivStop;
        this.panelBottomSheet = panelBottomSheet;
        this.panelCardView = panelCardView;
        this.panelData = panelData;
        this.panelDateFilter = panelDateFilter;
        this.panelMain = panelMain;
        this.panelShimmer = panelShimmer;
        this.panelShimmerLayout = panelShimmerLayout;
        this.panelTableView = panelTableView;
        this.belroTecLine = belroTecLine;
        this.swipeRefresh = swipeRefresh;
        this.tvRagIdle = tvRagIdle;
        this.tvRagRunning = tvRagRunning;
        this.tvBelroTecLabel = tvBelroTecLabel;
        this.tvRagStop = tvRagStop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so a non-null parent supplies layout parameters, then
        // adds the root to the parent only when attachToParent is true. With a true flag the
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_base_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseReportBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that failed, which
        // the code after the block reports.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the views under the root and yields null when the ID is
            // absent. The result is cast to the variable's type, so a view of another class under
            // that ID fails with ClassCastException.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The field is named belroTecToolbar, but the layout ID is cvBelroTecToolbar. Renaming
            // either side needs this line changed with it.
            id = R.id.cvBelroTecToolbar;
            ConstraintLayout belroTecToolbar = ViewBindings.findChildViewById(rootView, id);
            if (belroTecToolbar == null) {
                break missingId;
            }

            id = R.id.ivIdle;
            ImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
            if (ivIdle == null) {
                break missingId;
            }

            id = R.id.ivRunning;
            ImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
            if (ivRunning == null) {
                break missingId;
            }

            id = R.id.ivStop;
            ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.panelBottomSheet;
            CollapsingToolbarLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }

            id = R.id.panelCardView;
            // Included layouts are first found as plain Views and null-checked. Only then are they
            // wrapped, so an absent include is reported through the same missing-ID path as any
            // other view.
            View panelCardView = ViewBindings.findChildViewById(rootView, id);
            if (panelCardView == null) {
                break missingId;
            }
            // CardReportDataBinding.bind binds the included card's children from this view. It
            // runs before the later lookups, so anything it throws surfaces before panelData and
            // the views after it are checked.
            CardReportDataBinding binding_panelCardView = CardReportDataBinding.bind(panelCardView);

            id = R.id.panelData;
            LinearLayout panelData = ViewBindings.findChildViewById(rootView, id);
            if (panelData == null) {
                break missingId;
            }

            id = R.id.panelDateFilter;
            View panelDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (panelDateFilter == null) {
                break missingId;
            }
            CardViewDateFilterBinding binding_panelDateFilter = CardViewDateFilterBinding.bind(panelDateFilter);

            id = R.id.panelMain;
            CoordinatorLayout panelMain = ViewBindings.findChildViewById(rootView, id);
            if (panelMain == null) {
                break missingId;
            }

            id = R.id.panelShimmer;
            LinearLayout panelShimmer = ViewBindings.findChildViewById(rootView, id);
            if (panelShimmer == null) {
                break missingId;
            }

            id = R.id.panelShimmerLayout;
            // panelShimmer, a LinearLayout, and panelShimmerLayout, a ShimmerFrameLayout, are
            // distinct IDs with distinct types and each needs its own lookup.
            ShimmerFrameLayout panelShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelShimmerLayout == null) {
                break missingId;
            }

            id = R.id.panelTableView;
            View panelTableView = ViewBindings.findChildViewById(rootView, id);
            if (panelTableView == null) {
                break missingId;
            }
            FixTableLayoutBinding binding_panelTableView = FixTableLayoutBinding.bind(panelTableView);

            id = R.id.belroTecLine;
            View belroTecLine = ViewBindings.findChildViewById(rootView, id);
            if (belroTecLine == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvRagIdle;
            TextView tvRagIdle = ViewBindings.findChildViewById(rootView, id);
            if (tvRagIdle == null) {
                break missingId;
            }

            id = R.id.tvRagRunning;
            TextView tvRagRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvRagRunning == null) {
                break missingId;
            }

            id = R.id.tvBelroTecLabel;
            TextView tvBelroTecLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBelroTecLabel == null) {
                break missingId;
            }

            id = R.id.tvRagStop;
            TextView tvRagStop = ViewBindings.findChildViewById(rootView, id);
            if (tvRagStop == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups have passed. The three nested bindings go in
            // place of the raw include views, and the root is cast to LinearLayout, so a root of
            // another type fails here.
            return new FragmentBaseReportBinding((LinearLayout) rootView, appBarLayout,
                    belroTecToolbar, ivIdle, ivRunning, ivStop, panelBottomSheet, 
                    binding_panelCardView, 
                    panelData, 
                    binding_panelDateFilter, 
                    panelMain, panelShimmer,
                    panelShimmerLayout, 
                    binding_panelTableView, 
                    belroTecLine, swipeRefresh, tvRagIdle, tvRagRunning,
                    tvBelroTecLabel, tvRagStop);
        }
        // Converts the last assigned id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
