/*
 * Inflates or binds a date range list item that holds a selection image and a title text view.
 * inflate builds the view tree and delegates to bind. bind finds the two children by id, throws a
 * NullPointerException naming the first one missing, and reuses the root itself as the layout
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ReportDateRangeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivSelectedDate;

  public final ConstraintLayout layout;

  public final CustomTextView tvDateRangeTitle;

  private ReportDateRangeItemBinding(ConstraintLayout rootView, AppCompatImageView ivSelectedDate,
      ConstraintLayout layout, CustomTextView tvDateRangeTitle) {
    this.rootView = rootView;
    this.ivSelectedDate = ivSelectedDate;
    this.layout = layout;
    this.tvDateRangeTitle = tvDateRangeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and attaches by addView only when asked. parent must be
   * non-null if attachToParent is true.
   */
  public static ReportDateRangeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_report_date_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReportDateRangeItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivSelectedDate;
      AppCompatImageView ivSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedDate == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only the root's
      // descendants and would never return the root. So layout and getRoot hold the same object,
      // and a root that is not a ConstraintLayout throws ClassCastException here, before
      // tvDateRangeTitle is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvDateRangeTitle;
      CustomTextView tvDateRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeTitle == null) {
        break missingId;
      }

      return new ReportDateRangeItemBinding((ConstraintLayout) rootView, ivSelectedDate, layout,
          tvDateRangeTitle);
    }
    // id still holds the lookup that failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
