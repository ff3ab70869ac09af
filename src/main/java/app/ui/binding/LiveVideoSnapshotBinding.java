/*
 * Binds the live video snapshot screen's ConstraintLayout root to typed references to its app bar,
 * a nested no-data panel binding, a channel recycler list and a bottom divider view. Either
 * inflate overload builds the tree from its layout resource and passes the root to bind. bind
 * checks four ids in a fixed order, wraps the panel with NoDataBinding2.bind, and throws naming
 * the first id it cannot find.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class LiveVideoSnapshotBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.view.View bottomDivider;

    @androidx.annotation.NonNull
    public final BaseRecyclerView channelList;

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds a NoDataBinding2 built from the panelNoData child. The filter bindings wrap the same
     * id with NoDataBinding instead.
     */
    @androidx.annotation.NonNull
    public final NoDataBinding2 noDataPanel;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    private LiveVideoSnapshotBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull AppBarLayout appBarLayout,
            @androidx.annotation.NonNull NoDataBinding2 noDataPanel,
            @androidx.annotation.NonNull BaseRecyclerView channelList,
            @androidx.annotation.NonNull android.view.View bottomDivider
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.noDataPanel = noDataPanel;
        this.channelList = channelList;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static LiveVideoSnapshotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater) {
        // Shorthand with a null parent and no attaching, so the root gets no parent layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LiveVideoSnapshotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToRoot) {
        // The parent, when given, only supplies layout parameters here. Attaching happens below
        // and needs a non-null parent when attachToRoot is true.
        android.view.View root = layoutInflater.inflate(R.layout.activity_live_video_snapshot, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LiveVideoSnapshotBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.panelNoData;
            android.view.View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
            if (panelNoData == null) {
                break missingId;
            }
            // Built only after panelNoData was found, so a missing panel throws before
            // NoDataBinding2.bind is ever called.
            NoDataBinding2 noDataPanel = NoDataBinding2.bind(panelNoData);

            id = R.id.rvSnapshotChannelList;
            BaseRecyclerView channelList = ViewBindings.findChildViewById(rootView, R.id.rvSnapshotChannelList);
            if (channelList == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            android.view.View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.viewBottomDivider);
            if (bottomDivider == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all four lookups passed.
            return new LiveVideoSnapshotBinding((ConstraintLayout) rootView, appBarLayout, noDataPanel, channelList, bottomDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
