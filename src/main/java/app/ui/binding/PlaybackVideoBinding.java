/*
 * Wraps the playback video list layout: an app bar, a list of the BaseRecyclerView type, a bottom
 * divider, and an empty-state panel exposed through a nested EmptyStatePanelBinding. bind resolves
 * the four children under the root in field order and throws a NullPointerException naming the
 * first ID not found. The nested panel is bound from its view before the list is looked up. The
 * root must be a ConstraintLayout or the final cast fails. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * View binding for {@code layout/activity_playback_video.xml}.
 */
public final class PlaybackVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds the binding made from the child with ID panelNoData, not that view itself.
     */
    @NonNull
    public final EmptyStatePanelBinding panelNoData;

    @NonNull
    public final BaseRecyclerView rvPlaybackVideoList;

    @NonNull
    public final View viewBottomDivider;

    private PlaybackVideoBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppBarLayout appBarLayout,
        @NonNull EmptyStatePanelBinding panelNoData,
        @NonNull BaseRecyclerView rvPlaybackVideoList,
        @NonNull View viewBottomDivider
    ) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.panelNoData = panelNoData;
        this.rvPlaybackVideoList = rvPlaybackVideoList;
        this.viewBottomDivider = viewBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaybackVideoBinding bind(@NonNull View view) {
        int id;
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.panelNoData;
        View panelNoData = ViewBindings.findChildViewById(view, id);
        if (panelNoData == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // The panel is bound as soon as it is found, so if this nested bind throws, the lookups
        // for the list and the divider never run.
        EmptyStatePanelBinding panelNoData1 = EmptyStatePanelBinding.bind(panelNoData);
        id = R.id.rvPlaybackVideoList;
        BaseRecyclerView rvPlaybackVideoList = ViewBindings.findChildViewById(view, id);
        if (rvPlaybackVideoList == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.viewBottomDivider;
        View viewBottomDivider = ViewBindings.findChildViewById(view, id);
        if (viewBottomDivider == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // Arguments must follow the private constructor's order exactly. Several parameters share
        // the View type, so a swap would still compile.
        return new PlaybackVideoBinding((ConstraintLayout) view, appBarLayout, panelNoData1, rvPlaybackVideoList, viewBottomDivider);
    }

    @NonNull
    public static PlaybackVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaybackVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False as the last argument keeps inflate returning the inflated root rather than the
        // parent, so bind receives the layout's own root.
        View view = inflater.inflate(R.layout.activity_playback_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
