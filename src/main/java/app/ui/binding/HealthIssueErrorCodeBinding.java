/*
 * Binds a health-issue error-code row, with a ConstraintLayout root, to its four children: ivNext,
 * line1, tvSubTitle and a CustomTextView title. inflate builds
 * R.layout.lay_health_issue_error_code, and bind checks each child in order before constructing
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class HealthIssueErrorCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivNext;

  public final View line1;

  public final AppCompatTextView tvSubTitle;

  /**
   * Typed as CustomTextView, so the view under R.id.tvTitle must be that class; otherwise the
   * generic lookup result fails its cast at assignment.
   */
  public final CustomTextView tvTitle;

  private HealthIssueErrorCodeBinding(ConstraintLayout rootView, AppCompatImageView ivNext,
      View line1, AppCompatTextView tvSubTitle, CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.line1 = line1;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent lends layout params during inflation; attaching happens only afterwards, and only
   * when attachToParent is true.
   */
  public static HealthIssueErrorCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_health_issue_error_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HealthIssueErrorCodeBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run ivNext, line1, tvSubTitle, then tvTitle. When several are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.ivNext);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four children were found.
      return new HealthIssueErrorCodeBinding((ConstraintLayout) rootView, ivNext, line1, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
