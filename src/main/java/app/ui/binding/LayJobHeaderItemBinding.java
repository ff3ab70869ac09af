/*
 * Holds typed references to the views of the lay_job_header_item layout. inflate builds the view
 * tree and passes its root to bind, which looks up 14 children by ID one after another and stores
 * them through the private constructor. The first child that cannot be found stops the lookups and
 * produces a NullPointerException carrying that child's resource name. The root is expected to be
 * a ConstraintLayout, and getRoot returns it with that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayJobHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a field although a guideline only positions other views; bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView jobStatusIcon;

  @NonNull
  public final AppCompatImageView missedIcon;

  @NonNull
  public final AppCompatImageView totalIcon;

  @NonNull
  public final AppCompatImageView upcomingIcon;

  @NonNull
  public final AppCompatImageView visitedIcon;

  @NonNull
  public final AppCompatTextView jobLabel;

  /**
   * Typed as plain View because only its presence is checked, so any view class with this ID
   * satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView jobNameText;

  @NonNull
  public final AppCompatTextView jobStatusText;

  @NonNull
  public final AppCompatTextView missedText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView upcomingText;

  @NonNull
  public final AppCompatTextView visitedText;

  private LayJobHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView jobStatusIcon, @NonNull AppCompatImageView missedIcon,
      @NonNull AppCompatImageView totalIcon, @NonNull AppCompatImageView upcomingIcon,
      @NonNull AppCompatImageView visitedIcon, @NonNull AppCompatTextView jobLabel,
      @NonNull View dividerLine, @NonNull AppCompatTextView jobNameText,
      @NonNull AppCompatTextView jobStatusText, @NonNull AppCompatTextView missedText,
      @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView upcomingText,
      @NonNull AppCompatTextView visitedText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.jobStatusIcon = jobStatusIcon;
    this.missedIcon = missedIcon;
    this.totalIcon = totalIcon;
    this.upcomingIcon = upcomingIcon;
    this.visitedIcon = visitedIcon;
    this.jobLabel = jobLabel;
    this.dividerLine = dividerLine;
    this.jobNameText = jobNameText;
    this.jobStatusText = jobStatusText;
    this.missedText = missedText;
    this.totalText = totalText;
    this.upcomingText = upcomingText;
    this.visitedText = visitedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered, so callers always choose a parent and whether to
   * attach.
   */
  @NonNull
  public static LayJobHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs, and
    // never the parent.
    View root = inflater.inflate(R.layout.lay_job_header_item, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls to the error path; id keeps the last ID tried, which is
    // the one that was missing.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches only below rootView, and assigning its generic result to a
      // typed variable throws ClassCastException if the view has another class.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivJobStatus;
      AppCompatImageView jobStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivMissed;
      AppCompatImageView missedIcon = ViewBindings.findChildViewById(rootView, id);
      if (missedIcon == null) {
        break missingId;
      }

      id = R.id.ivTotal;
      AppCompatImageView totalIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalIcon == null) {
        break missingId;
      }

      id = R.id.ivUpcoming;
      AppCompatImageView upcomingIcon = ViewBindings.findChildViewById(rootView, id);
      if (upcomingIcon == null) {
        break missingId;
      }

      id = R.id.ivVisited;
      AppCompatImageView visitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitedIcon == null) {
        break missingId;
      }

      id = R.id.labelJob;
      AppCompatTextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView jobNameText = ViewBindings.findChildViewById(rootView, id);
      if (jobNameText == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      AppCompatTextView jobStatusText = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusText == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView missedText = ViewBindings.findChildViewById(rootView, id);
      if (missedText == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      AppCompatTextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView visitedText = ViewBindings.findChildViewById(rootView, id);
      if (visitedText == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order, which in turn matches the order
      // of the lookups above.
      return new LayJobHeaderItemBinding((ConstraintLayout) rootView, guideline, jobStatusIcon,
          missedIcon, totalIcon, upcomingIcon, visitedIcon, jobLabel, dividerLine, jobNameText,
          jobStatusText, missedText, totalText, upcomingText, visitedText);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
