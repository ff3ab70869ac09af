/*
 * Wraps an already inflated job summary card so callers can reach its twenty child views as typed
 * fields. bind looks up each child by resource id in a fixed order inside a labeled block. The
 * first id that resolves to no view breaks out of the block and becomes a NullPointerException
 * naming that id. Only when every lookup succeeds does bind call the private constructor, which
 * stores the views in public final fields. The root must be a ConstraintLayout, because bind casts
 * it to one, and getRoot returns that same instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

/**
 * The constructor is private and there is no inflating factory, so a caller must inflate the
 * layout itself and pass its root to bind to get an instance.
 */
public final class JobSummaryCardBinding3 implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and never reassigned. bind reaches the
   * constructor only after all lookups returned non-null, so none of these fields is null.
   */
  public final Guideline guideline;

  public final AppCompatImageView ivCheckpoints;

  public final AppCompatImageView ivJobStatus;

  public final AppCompatImageView ivUpComingJob;

  public final AppCompatImageView ivUpComingJobNavigateIcon;

  public final AppCompatImageView ivVisitedJob;

  public final AppCompatImageView ivVisitedJobNavigateIcon;

  public final View line1;

  public final View line2;

  public final View line3;

  public final View panelUpcomingJob;

  public final View panelVisitedJob;

  public final TooltipLabelTextView tvCheckPointsLabel;

  public final AppCompatTextView tvCheckPointsValue;

  public final AppCompatTextView tvJobName;

  public final TooltipLabelTextView tvJobStatus;

  public final TooltipLabelTextView tvUpComingJobLabel;

  public final AppCompatTextView tvUpComingJobValue;

  public final TooltipLabelTextView tvVisitedJobLabel;

  public final AppCompatTextView tvVisitedJobValue;

  /**
   * Arguments must follow the field order. There are six AppCompatImageView and five View
   * parameters, so swapping two of the same type would still compile but would bind the wrong
   * view.
   */
  private JobSummaryCardBinding3(ConstraintLayout rootView, Guideline guideline,
      AppCompatImageView ivCheckpoints, AppCompatImageView ivJobStatus,
      AppCompatImageView ivUpComingJob, AppCompatImageView ivUpComingJobNavigateIcon,
      AppCompatImageView ivVisitedJob, AppCompatImageView ivVisitedJobNavigateIcon, View line1,
      View line2, View line3, View panelUpcomingJob, View panelVisitedJob,
      TooltipLabelTextView tvCheckPointsLabel, AppCompatTextView tvCheckPointsValue,
      AppCompatTextView tvJobName, TooltipLabelTextView tvJobStatus,
      TooltipLabelTextView tvUpComingJobLabel, AppCompatTextView tvUpComingJobValue,
      TooltipLabelTextView tvVisitedJobLabel, AppCompatTextView tvVisitedJobValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCheckpoints = ivCheckpoints;
    this.ivJobStatus = ivJobStatus;
    this.ivUpComingJob = ivUpComingJob;
    this.ivUpComingJobNavigateIcon = ivUpComingJobNavigateIcon;
    this.ivVisitedJob = ivVisitedJob;
    this.ivVisitedJobNavigateIcon = ivVisitedJobNavigateIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelUpcomingJob = panelUpcomingJob;
    this.panelVisitedJob = panelVisitedJob;
    this.tvCheckPointsLabel = tvCheckPointsLabel;
    this.tvCheckPointsValue = tvCheckPointsValue;
    this.tvJobName = tvJobName;
    this.tvJobStatus = tvJobStatus;
    this.tvUpComingJobLabel = tvUpComingJobLabel;
    this.tvUpComingJobValue = tvUpComingJobValue;
    this.tvVisitedJobLabel = tvVisitedJobLabel;
    this.tvVisitedJobValue = tvVisitedJobValue;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use layout
   * methods without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but
   * never matches the root itself. If rootView is not a ViewGroup, nothing is found, and the first
   * lookup, for guideline, fails.
   */
  public static JobSummaryCardBinding3 bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. If both ivJobStatus and line2 were
      // absent, the message would name ivJobStatus, because its lookup runs first and breaks out
      // before line2 is tried.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCheckpoints;
      AppCompatImageView ivCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpoints == null) {
        break missingId;
      }

      id = R.id.ivJobStatus;
      AppCompatImageView ivJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivJobStatus == null) {
        break missingId;
      }

      id = R.id.ivUpComingJob;
      AppCompatImageView ivUpComingJob = ViewBindings.findChildViewById(rootView, id);
      if (ivUpComingJob == null) {
        break missingId;
      }

      id = R.id.ivUpComingJobNavigateIcon;
      AppCompatImageView ivUpComingJobNavigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpComingJobNavigateIcon == null) {
        break missingId;
      }

      id = R.id.ivVisitedJob;
      AppCompatImageView ivVisitedJob = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedJob == null) {
        break missingId;
      }

      id = R.id.ivVisitedJobNavigateIcon;
      AppCompatImageView ivVisitedJobNavigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedJobNavigateIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.panelUpcomingJob;
      View panelUpcomingJob = ViewBindings.findChildViewById(rootView, id);
      if (panelUpcomingJob == null) {
        break missingId;
      }

      id = R.id.panelVisitedJob;
      View panelVisitedJob = ViewBindings.findChildViewById(rootView, id);
      if (panelVisitedJob == null) {
        break missingId;
      }

      id = R.id.tvCheckPointsLabel;
      TooltipLabelTextView tvCheckPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckPointsValue;
      AppCompatTextView tvCheckPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointsValue == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TooltipLabelTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvUpComingJobLabel;
      TooltipLabelTextView tvUpComingJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComingJobLabel == null) {
        break missingId;
      }

      id = R.id.tvUpComingJobValue;
      AppCompatTextView tvUpComingJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComingJobValue == null) {
        break missingId;
      }

      id = R.id.tvVisitedJobLabel;
      TooltipLabelTextView tvVisitedJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedJobLabel == null) {
        break missingId;
      }

      id = R.id.tvVisitedJobValue;
      AppCompatTextView tvVisitedJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedJobValue == null) {
        break missingId;
      }

      // This line runs only after all twenty lookups succeed. The cast still throws
      // ClassCastException if the root is another view type, even when every child was found.
      return new JobSummaryCardBinding3((ConstraintLayout) rootView, guideline, ivCheckpoints,
          ivJobStatus, ivUpComingJob, ivUpComingJobNavigateIcon, ivVisitedJob,
          ivVisitedJobNavigateIcon, line1, line2, line3, panelUpcomingJob, panelVisitedJob,
          tvCheckPointsLabel, tvCheckPointsValue, tvJobName, tvJobStatus, tvUpComingJobLabel,
          tvUpComingJobValue, tvVisitedJobLabel, tvVisitedJobValue);
    }
    // Converts the numeric id still held in id into its package:type/entry resource name, so the
    // message points to a layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
