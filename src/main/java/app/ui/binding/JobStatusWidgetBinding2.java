/*
 * Holds typed references to the views of the job-status widget layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the new root to bind. bind searches
 * below that root for four ids in a fixed order, and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The private constructor sets the
 * fields once, and they never change.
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

import welratec.jalsavo.widget.DashboardLabelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JobStatusWidgetBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Looked up as R.id.guideline3, so a missing-view error for this field names guideline3, not
   * guideline.
   */
  public final Guideline guideline;

  public final AppCompatImageView ivJobStatus;

  public final DashboardLabelTextView tvJobStatusLabel;

  public final AppCompatTextView tvJobStatusValue;

  private JobStatusWidgetBinding2(ConstraintLayout root, Guideline guideline,
      AppCompatImageView ivJobStatus, DashboardLabelTextView tvJobStatusLabel,
      AppCompatTextView tvJobStatusValue) {
    this.root = root;
    this.guideline = guideline;
    this.ivJobStatus = ivJobStatus;
    this.tvJobStatusLabel = tvJobStatusLabel;
    this.tvJobStatusValue = tvJobStatusValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static JobStatusWidgetBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters. Attaching is then done by
    // hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_widget_job_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobStatusWidgetBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivJobStatus;
      AppCompatImageView ivJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivJobStatus == null) {
        break missingId;
      }

      id = R.id.tvJobStatusLabel;
      DashboardLabelTextView tvJobStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvJobStatusValue;
      AppCompatTextView tvJobStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusValue == null) {
        break missingId;
      }

      return new JobStatusWidgetBinding2((ConstraintLayout) rootView, guideline, ivJobStatus,
          tvJobStatusLabel, tvJobStatusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
