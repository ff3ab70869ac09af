/*
 * Gives typed access to the dash cam record screen's views so callers reach them without their own
 * id lookups. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * each required child by id and wraps the no-data panel in its nested binding. It returns an
 * instance only when every child is present, and otherwise throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for `activity_dash_cam_record.xml`. */
public final class DashCamRecordBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final AppBarLayout appBar;

    public final EmptyStatePanelBinding noDataPanel;

    public final BaseRecyclerView videoList;

    public final View bottomDivider;

    private DashCamRecordBinding(ConstraintLayout root, AppBarLayout appBar,
                                 EmptyStatePanelBinding noDataPanel, BaseRecyclerView videoList,
                                 View bottomDivider) {
        this.root = root;
        this.appBar = appBar;
        this.noDataPanel = noDataPanel;
        this.videoList = videoList;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static DashCamRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashCamRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because true would make
        // LayoutInflater return the parent instead of the layout root, and bind would then search
        // the wrong view. An attachToParent of true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_dash_cam_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DashCamRecordBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so a null result falls through to the throw with that
        // id; if the app bar exists but panelNoData does not, the message names panelNoData.
        int id = R.id.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBar != null) {
            id = R.id.panelNoData;
            View noDataPanelView = ViewBindings.findChildViewById(view, R.id.panelNoData);
            if (noDataPanelView != null) {
                EmptyStatePanelBinding noDataPanel = EmptyStatePanelBinding.bind(noDataPanelView);
                id = R.id.rvDashCamVideoList;
                BaseRecyclerView videoList = (BaseRecyclerView) ViewBindings.findChildViewById(view, R.id.rvDashCamVideoList);
                if (videoList != null) {
                    id = R.id.viewBottomDivider;
                    View bottomDivider = ViewBindings.findChildViewById(view, R.id.viewBottomDivider);
                    if (bottomDivider != null) {
                        return new DashCamRecordBinding((ConstraintLayout) view, appBar, noDataPanel, videoList, bottomDivider);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
