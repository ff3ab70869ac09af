/*
 * Binds the views of one lay_job_item row. The row has a job name, a status text with its icon,
 * and four icon-and-text pairs for total, visited, upcoming and missed, separated by a line.
 * inflate builds the row and passes its root to bind, which checks thirteen children in a fixed
 * order. bind throws a NullPointerException naming the first child it cannot find. Every view here
 * is required, so a returned instance has all fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JobItemBinding implements ViewBinding {
  /**
   * The row's top-level view, the same object that bind received.
   */
  private final ConstraintLayout rootView;

  /**
   * Required: bind rejects a row whose layout lacks R.id.guideline.
   */
  public final Guideline guideline;

  public final AppCompatImageView ivJobStatus;

  public final AppCompatImageView ivMissed;

  public final AppCompatImageView ivTotal;

  public final AppCompatImageView ivUpcoming;

  public final AppCompatImageView ivVisited;

  /**
   * Typed as a plain View, so only the id matters for this lookup.
   */
  public final View line;

  public final AppCompatTextView tvJobName;

  public final AppCompatTextView tvJobStatus;

  public final AppCompatTextView tvMissed;

  public final AppCompatTextView tvTotal;

  public final AppCompatTextView tvUpcoming;

  public final AppCompatTextView tvVisited;

  /**
   * Called only from bind, after every lookup has succeeded. The arguments follow field order, not
   * the lookup order used in bind.
   */
  private JobItemBinding(ConstraintLayout rootView, Guideline guideline,
      AppCompatImageView ivJobStatus, AppCompatImageView ivMissed,
      AppCompatImageView ivTotal, AppCompatImageView ivUpcoming,
      AppCompatImageView ivVisited, View line,
      AppCompatTextView tvJobName, AppCompatTextView tvJobStatus,
      AppCompatTextView tvMissed, AppCompatTextView tvTotal,
      AppCompatTextView tvUpcoming, AppCompatTextView tvVisited) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivJobStatus = ivJobStatus;
    this.ivMissed = ivMissed;
    this.ivTotal = ivTotal;
    this.ivUpcoming = ivUpcoming;
    this.ivVisited = ivVisited;
    this.line = line;
    this.tvJobName = tvJobName;
    this.tvJobStatus = tvJobStatus;
    this.tvMissed = tvMissed;
    this.tvTotal = tvTotal;
    this.tvUpcoming = tvUpcoming;
    this.tvVisited = tvVisited;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static JobItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root. Attaching happens separately so that
    // bind never receives parent. If attachToParent is true and parent is null, the call to
    // addView throws.
    View root = inflater.inflate(R.layout.lay_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobItemBinding bind(View rootView) {
    // Set before each lookup, so when a check breaks out this holds the id to report.
    int id;
    // Lookups run in alphabetical order of id name. When several views are missing, the earliest
    // in this order is reported; for example, guideline is reported before tvVisited.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivJobStatus;
      AppCompatImageView ivJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivJobStatus == null) {
        break missingId;
      }

      id = R.id.ivMissed;
      AppCompatImageView ivMissed = ViewBindings.findChildViewById(rootView, id);
      if (ivMissed == null) {
        break missingId;
      }

      id = R.id.ivTotal;
      AppCompatImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.ivUpcoming;
      AppCompatImageView ivUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcoming == null) {
        break missingId;
      }

      id = R.id.ivVisited;
      AppCompatImageView ivVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivVisited == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      AppCompatTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      AppCompatTextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a ConstraintLayout throws ClassCastException
      // only after all thirteen children have been found.
      return new JobItemBinding((ConstraintLayout) rootView, guideline, ivJobStatus, ivMissed,
          ivTotal, ivUpcoming, ivVisited, line, tvJobName, tvJobStatus, tvMissed, tvTotal,
          tvUpcoming, tvVisited);
    }
    // getResourceName gives a name such as package:id/tvMissed for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
