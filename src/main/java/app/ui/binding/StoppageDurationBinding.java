/*
 * Works through bind alone. It looks up each required descendant of a ConstraintLayout root by id
 * in a fixed order and builds the binding only when all are present; otherwise it throws with the
 * resource name of the first missing id. The public final fields then give callers direct typed
 * access, and no content is set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * View binding over a ConstraintLayout root, holding its fourteen required child views. It has no
 * inflate method, so callers must bind a view they have already inflated.
 */
public final class StoppageDurationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * A ConstraintLayout Group is a helper whose visibility applies to the views it references;
     * this binding only holds it and does not set which views those are.
     */
    public final Group groupDuration;

    public final ImageView ivStoppage;

    /**
     * A second ConstraintLayout below the root; since lookups search every descendant, the other
     * fields can sit at any depth without any change to bind.
     */
    public final ConstraintLayout layStoppageDetail;

    public final AppCompatTextView tvCount;

    public final AppCompatTextView tvDataDuration;

    public final AppCompatTextView tvDataLocation;

    public final AppCompatTextView tvDataTime;

    /**
     * The only CustomTextView here, while the other text fields are AppCompatTextView; changing
     * this view's type in the layout needs the field type changed too, or bind throws
     * ClassCastException.
     */
    public final CustomTextView tvDurationLabel;

    public final AppCompatTextView tvTitle;

    public final LinearLayout layExtraInfo;

    public final LinearLayout layExtraDetail;

    public final AppCompatTextView tvExtraLabel;

    public final AppCompatTextView tvExtraValue;

    /**
     * Private, so bind is the only way to create one; seven parameters share the AppCompatTextView
     * type and two share LinearLayout, so argument position alone keeps each view on its field.
     */
    private StoppageDurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Group groupDuration,
            @NonNull ImageView ivStoppage, @NonNull ConstraintLayout layStoppageDetail,
            @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDataDuration,
            @NonNull AppCompatTextView tvDataLocation, @NonNull AppCompatTextView tvDataTime,
            @NonNull CustomTextView tvDurationLabel, @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout layExtraInfo, @NonNull LinearLayout layExtraDetail, @NonNull AppCompatTextView tvExtraLabel, @NonNull AppCompatTextView tvExtraValue) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.groupDuration = groupDuration;
        this.ivStoppage = ivStoppage;
        this.layStoppageDetail = layStoppageDetail;
        this.tvCount = tvCount;
        this.tvDataDuration = tvDataDuration;
        this.tvDataLocation = tvDataLocation;
        this.tvDataTime = tvDataTime;
        this.tvDurationLabel = tvDurationLabel;
        this.tvTitle = tvTitle;
        this.layExtraInfo = layExtraInfo;
        this.layExtraDetail = layExtraDetail;
        this.tvExtraLabel = tvExtraLabel;
        this.tvExtraValue = tvExtraValue;
    }

    /**
     * Returns the same root that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, but that is checked only by the cast at the end, after
     * every lookup has run.
     */
    @NonNull
    public static StoppageDurationBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Each id is stored before its lookup so that a break leaves the failing id in place; for
        // example, a missing tvDataTime leaves id as R.id.tvDataTime, and the six views after it
        // are never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.groupDuration;
            // The result is cast to the local's type, so a view with this id that is not a Group
            // fails with ClassCastException, not with the missing-view error.
            Group groupDuration = ViewBindings.findChildViewById(rootView, id);
            if (groupDuration == null) {
                break missingId;
            }

            id = R.id.ivStoppage;
            ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
            if (ivStoppage == null) {
                break missingId;
            }

            id = R.id.layStoppageDetail;
            ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
            if (layStoppageDetail == null) {
                break missingId;
            }

            id = R.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDataDuration;
            AppCompatTextView tvDataDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDataDuration == null) {
                break missingId;
            }

            id = R.id.tvDataLocation;
            AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDataLocation == null) {
                break missingId;
            }

            id = R.id.tvDataTime;
            AppCompatTextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDataTime == null) {
                break missingId;
            }

            id = R.id.tvDurationLabel;
            CustomTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // These last four follow tvTitle in the same stop-at-first-null chain, so removing any
            // of their ids from the layout makes bind throw.
            id = R.id.layExtraInfo;
            LinearLayout layExtraInfo = ViewBindings.findChildViewById(rootView, id);
            if (layExtraInfo == null) {
                break missingId;
            }

            id = R.id.layExtraDetail;
            LinearLayout layExtraDetail = ViewBindings.findChildViewById(rootView, id);
            if (layExtraDetail == null) {
                break missingId;
            }

            id = R.id.tvExtraLabel;
            AppCompatTextView tvExtraLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraLabel == null) {
                break missingId;
            }

            id = R.id.tvExtraValue;
            AppCompatTextView tvExtraValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraValue == null) {
                break missingId;
            }

            return new StoppageDurationBinding((ConstraintLayout) rootView, appBarLayout,
                    groupDuration, ivStoppage, layStoppageDetail, tvCount, tvDataDuration,
                    tvDataLocation, tvDataTime, tvDurationLabel, tvTitle, layExtraInfo, layExtraDetail, tvExtraLabel, tvExtraValue);
        }
        // The int id is resolved to a package:id/name string for the message, so a missing
        // tvExtraValue is reported by that name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
