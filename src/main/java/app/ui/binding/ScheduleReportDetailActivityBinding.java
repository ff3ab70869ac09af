/*
 * Binds activity_schedule_report_detail to typed fields for its app bar and its list. inflate
 * leads into bind, which throws with the name of whichever of the two ids is absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class ScheduleReportDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id name appBarLayout5 is also used by AcMisusedFilterFragmentBinding. Lookups are limited
   * to the tree passed to bind, so each binding finds its own view.
   */
  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final BaseRecyclerView rvScheduleDetail;

  private ScheduleReportDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull BaseRecyclerView rvScheduleDetail) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.rvScheduleDetail = rvScheduleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand after inflation, so parent must be non-null when attachToParent is
   * true. parent otherwise only supplies layout params.
   */
  @NonNull
  public static ScheduleReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleReportDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each null check breaks out of this block to the shared error lines, skipping the return.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.rvScheduleDetail;
      BaseRecyclerView rvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScheduleReportDetailActivityBinding((ConstraintLayout) rootView, appBarLayout5,
          rvScheduleDetail);
    }
    // id holds the failed lookup's id, shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
