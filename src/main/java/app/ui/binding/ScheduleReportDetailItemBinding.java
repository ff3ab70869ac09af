/*
 * Binds the lay_schedule_report_detail_item layout, whose root is itself the container layout, to
 * a binding holding that root and one text view. inflate builds the tree and hands it to bind,
 * which casts the root, looks up the single text view and throws a NullPointerException naming its
 * id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ScheduleReportDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView scheduleNameView;

  private ScheduleReportDetailItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView scheduleNameView) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.scheduleNameView = scheduleNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScheduleReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_schedule_report_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleReportDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root cast, not a child lookup, so containerLayout and getRoot() are
      // the same object. A root of another type fails here with ClassCastException before any id
      // is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvScheduleName;
      AppCompatTextView scheduleNameView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNameView == null) {
        break missingId;
      }

      return new ScheduleReportDetailItemBinding((ConstraintLayout) rootView, containerLayout,
          scheduleNameView);
    }
    // Only reachable when tvScheduleName was not found, so id always holds that value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
