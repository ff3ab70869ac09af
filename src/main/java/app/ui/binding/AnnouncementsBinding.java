/*
 * Wraps the activity_announcements layout in an object that holds its views. inflate and
 * inflateWithParent build the view tree, then hand its root to bind. bind looks up the app bar,
 * the no-data panel, the progress bar and the announcement list by id and passes them to the
 * private constructor. Each field is set once there and is final, so callers read these views
 * straight from the fields. If a required view is absent, bind stops at that view and throws a
 * NullPointerException that names its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class AnnouncementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Built by NoDataBinding.bind from the view under R.id.noDataView. It is a binding object
     * rather than a View.
     */
    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound from R.id.rvAnnouncement. The layout must put a BaseRecyclerView, or a subclass of it,
     * at that id, because the assignment in bind casts to this type.
     */
    @NonNull
    public final BaseRecyclerView announcementList;

    private AnnouncementsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBar,
        @NonNull NoDataBinding noData,
        @NonNull ProgressBar progressBar,
        @NonNull BaseRecyclerView announcementList
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noData = noData;
        this.progressBar = progressBar;
        this.announcementList = announcementList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the root gets no layout params from a container and stays
        // detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AnnouncementsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach set to false lets the inflater build the root's layout
        // params from parent. The root is then added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_announcements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A null result breaks out of this block with
        // id still naming that view. The first absent view decides the message, and later views
        // are never checked.
        missingId: {
            id = R.id.appBarLayout10;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.noDataView;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvAnnouncement;
            BaseRecyclerView announcementList = ViewBindings.findChildViewById(rootView, id);
            if (announcementList == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new AnnouncementsBinding((ConstraintLayout) rootView, appBar, noData, progressBar, announcementList);
        }
        // Reached only through a break. For example, if the progress bar is missing, id holds
        // R.id.progress and the message ends in ":id/progress".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
