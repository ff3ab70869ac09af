/*
 * Binds the views of a trip playback screen rooted at a CoordinatorLayout: an AppBarLayout with a
 * CollapsingToolbarLayout, start and end panels with their flag, arrow, date and time views, three
 * progress bars with value and label text, a TabLayout, a RecyclerView, and several more text and
 * plain views. Only bind is offered, so the view tree must already be inflated and passed in. bind
 * looks each child up in a fixed order and stops at the first missing one. It builds the instance
 * only when all of them are present, with the root stored under two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the trip playback layout, rooted at a CoordinatorLayout.
 * Create it with {@link #bind} on the root view.
 */
public final class TripPlaybackBinding implements ViewBinding {

    /**
     * Returned by getRoot, and coordinatorRoot refers to the same object.
     */
    private final CoordinatorLayout rootView;

    public final AppCompatImageView btnTripPlay;

    public final AppCompatImageView ivEndDateTimeArrow;

    public final AppCompatImageView ivEndFlag;

    public final AppCompatImageView ivStartDateTimeArrow;

    public final AppCompatImageView ivStartFlag;

    /**
     * Looked up with id panelBottomSheet and cast to CollapsingToolbarLayout, so the layout must
     * declare that type or a subclass under this id.
     */
    public final CollapsingToolbarLayout panelBottomSheet;

    public final ConstraintLayout panelEndDate;

    /**
     * Not a child lookup: bind sets it by casting the root itself, so it and rootView are the same
     * object.
     */
    public final CoordinatorLayout coordinatorRoot;

    public final ConstraintLayout panelStartDate;

    public final AppBarLayout panelUpper;

    /**
     * The three progress bars and their paired text views are independent fields with no link
     * between them here, so keeping them consistent is left to the code that uses the binding.
     */
    public final ProgressBar pbIdle;

    public final ProgressBar pbRunning;

    public final ProgressBar pbStop;

    /**
     * bind only stores this reference and sets no adapter or layout manager on it.
     */
    public final RecyclerView rvPlaybackTrips;

    /**
     * Stored as found, with no tabs or listeners added by this class.
     */
    public final TabLayout tabTripStatus;

    public final AppCompatTextView tvEndDate;

    public final AppCompatTextView tvEndTime;

    public final AppCompatTextView tvIdle;

    public final AppCompatTextView tvIdleLabel;

    public final AppCompatTextView tvNotTripFound;

    public final AppCompatTextView tvRunning;

    public final AppCompatTextView tvRunningLabel;

    public final AppCompatTextView tvStartDate;

    public final AppCompatTextView tvStartTime;

    public final AppCompatTextView tvStop;

    public final AppCompatTextView tvStopLabel;

    public final AppCompatTextView tvTripAlerts;

    public final AppCompatTextView tvTripDistance;

    /**
     * Holds the view whose id is view4, not panelView4, so a missing-view error for it names
     * view4.
     */
    public final View panelView4;

    public final View viewArrow;

    /**
     * The parameters arrive in the order bind passes them. Many of them share the type
     * AppCompatTextView, so swapping two in either place would still compile and bind the wrong
     * views.
     */
    private TripPlaybackBinding(CoordinatorLayout rootView,
            AppCompatImageView btnTripPlay, AppCompatImageView ivEndDateTimeArrow,
            AppCompatImageView ivEndFlag, AppCompatImageView ivStartDateTimeArrow,
            AppCompatImageView ivStartFlag,
            CollapsingToolbarLayout panelBottomSheet,
            ConstraintLayout panelEndDate, CoordinatorLayout coordinatorRoot,
            ConstraintLayout panelStartDate, AppBarLayout panelUpper,
            ProgressBar pbIdle, ProgressBar pbRunning,
            ProgressBar pbStop, RecyclerView rvPlaybackTrips,
            TabLayout tabTripStatus, AppCompatTextView tvEndDate,
            AppCompatTextView tvEndTime, AppCompatTextView tvIdle,
            AppCompatTextView tvIdleLabel, AppCompatTextView tvNotTripFound,
            AppCompatTextView tvRunning, AppCompatTextView tvRunningLabel,
            AppCompatTextView tvStartDate, AppCompatTextView tvStartTime,
            AppCompatTextView tvStop, AppCompatTextView tvStopLabel,
            AppCompatTextView tvTripAlerts, AppCompatTextView tvTripDistance,
            View panelView4, View viewArrow) {
        // Every field is final and assigned once here, so a binding never switches to views from
        // another tree.
        this.rootView = rootView;
        this.btnTripPlay = btnTripPlay;
        this.ivEndDateTimeArrow = ivEndDateTimeArrow;
        this.ivEndFlag = ivEndFlag;
        this.ivStartDateTimeArrow = ivStartDateTimeArrow;
        this.ivStartFlag = ivStartFlag;
        this.panelBottomSheet = panelBottomSheet;
        this.panelEndDate = panelEndDate;
        this.coordinatorRoot = coordinatorRoot;
        this.panelStartDate = panelStartDate;
        this.panelUpper = panelUpper;
        this.pbIdle = pbIdle;
        this.pbRunning = pbRunning;
        this.pbStop = pbStop;
        this.rvPlaybackTrips = rvPlaybackTrips;
        this.tabTripStatus = tabTripStatus;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvIdle = tvIdle;
        this.tvIdleLabel = tvIdleLabel;
        this.tvNotTripFound = tvNotTripFound;
        this.tvRunning = tvRunning;
        this.tvRunningLabel = tvRunningLabel;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvStop = tvStop;
        this.tvStopLabel = tvStopLabel;
        this.tvTripAlerts = tvTripAlerts;
        this.tvTripDistance = tvTripDistance;
        this.panelView4 = panelView4;
        this.viewArrow = viewArrow;
    }

    /**
     * The covariant return type gives callers the CoordinatorLayout without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must come from a tree whose root is a CoordinatorLayout, because any other root
     * type fails at a cast partway through this method.
     */
    public static TripPlaybackBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups follow field order apart from coordinatorRoot. For example, if both tvIdle
            // and tvStop are absent, the search stops at tvIdle and the error names only that id.
            id = R.id.btnTripPlay;
            AppCompatImageView btnTripPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnTripPlay == null) {
                break missingId;
            }

            id = R.id.ivEndDateTimeArrow;
            AppCompatImageView ivEndDateTimeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivEndDateTimeArrow == null) {
                break missingId;
            }

            id = R.id.ivEndFlag;
            AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivEndFlag == null) {
                break missingId;
            }

            id = R.id.ivStartDateTimeArrow;
            AppCompatImageView ivStartDateTimeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivStartDateTimeArrow == null) {
                break missingId;
            }

            id = R.id.ivStartFlag;
            AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivStartFlag == null) {
                break missingId;
            }

            id = R.id.panelBottomSheet;
            CollapsingToolbarLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }

            id = R.id.panelEndDate;
            ConstraintLayout panelEndDate = ViewBindings.findChildViewById(rootView, id);
            if (panelEndDate == null) {
                break missingId;
            }

            // The root is cast rather than looked up, after the first seven lookups. A root of the
            // wrong type therefore throws ClassCastException here only when those seven children
            // were found; otherwise the missing-view error comes first.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            id = R.id.panelStartDate;
            ConstraintLayout panelStartDate = ViewBindings.findChildViewById(rootView, id);
            if (panelStartDate == null) {
                break missingId;
            }

            id = R.id.panelUpper;
            // The AppBarLayout is found the same way as any other descendant, because the lookup
            // is by id under the root and not by position.
            AppBarLayout panelUpper = ViewBindings.findChildViewById(rootView, id);
            if (panelUpper == null) {
                break missingId;
            }

            id = R.id.pbIdle;
            ProgressBar pbIdle = ViewBindings.findChildViewById(rootView, id);
            if (pbIdle == null) {
                break missingId;
            }

            id = R.id.pbRunning;
            ProgressBar pbRunning = ViewBindings.findChildViewById(rootView, id);
            if (pbRunning == null) {
                break missingId;
            }

            id = R.id.pbStop;
            ProgressBar pbStop = ViewBindings.findChildViewById(rootView, id);
            if (pbStop == null) {
                break missingId;
            }

            id = R.id.rvPlaybackTrips;
            RecyclerView rvPlaybackTrips = ViewBindings.findChildViewById(rootView, id);
            if (rvPlaybackTrips == null) {
                break missingId;
            }

            id = R.id.tabTripStatus;
            TabLayout tabTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (tabTripStatus == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvIdle;
            AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdle == null) {
                break missingId;
            }

            id = R.id.tvIdleLabel;
            AppCompatTextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleLabel == null) {
                break missingId;
            }

            id = R.id.tvNotTripFound;
            AppCompatTextView tvNotTripFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNotTripFound == null) {
                break missingId;
            }

            id = R.id.tvRunning;
            AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvRunning == null) {
                break missingId;
            }

            id = R.id.tvRunningLabel;
            AppCompatTextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRunningLabel == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvStop;
            AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            id = R.id.tvStopLabel;
            AppCompatTextView tvStopLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvStopLabel == null) {
                break missingId;
            }

            id = R.id.tvTripAlerts;
            AppCompatTextView tvTripAlerts = ViewBindings.findChildViewById(rootView, id);
            if (tvTripAlerts == null) {
                break missingId;
            }

            id = R.id.tvTripDistance;
            AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDistance == null) {
                break missingId;
            }

            // A plain View lookup accepts any view type, so for view4 and viewArrow only presence
            // is checked.
            id = R.id.view4;
            View panelView4 = ViewBindings.findChildViewById(rootView, id);
            if (panelView4 == null) {
                break missingId;
            }

            id = R.id.viewArrow;
            View viewArrow = ViewBindings.findChildViewById(rootView, id);
            if (viewArrow == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root is cast again here to the type
            // already checked for coordinatorRoot, so this cast cannot fail at this point.
            return new TripPlaybackBinding((CoordinatorLayout) rootView, btnTripPlay,
                ivEndDateTimeArrow, ivEndFlag, ivStartDateTimeArrow, ivStartFlag, panelBottomSheet,
                panelEndDate, coordinatorRoot, panelStartDate, panelUpper, pbIdle, pbRunning,
                pbStop, rvPlaybackTrips, tabTripStatus, tvEndDate, tvEndTime, tvIdle, tvIdleLabel,
                tvNotTripFound, tvRunning, tvRunningLabel, tvStartDate, tvStartTime, tvStop,
                tvStopLabel, tvTripAlerts, tvTripDistance, panelView4, viewArrow);
        }
        // id holds the last value assigned before the break, which is the failing child's id.
        // getResourceName turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch this exception can read from its message which required child the
        // layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
