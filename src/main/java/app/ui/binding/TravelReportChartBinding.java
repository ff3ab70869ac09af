/*
 * Binds lay_travel_report_chart, a ConstraintLayout with a bar chart and two text views, to typed
 * fields. inflate passes the new root to bind. bind looks up the chart and the text views by id
 * and throws with the name of the first one absent. The container field is the root itself.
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

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.chart.BaseBarChart;

public final class TravelReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseBarChart barChartTravelDetail;

  /**
   * The same object as getRoot(). bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDistance;

  private TravelReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBarChart barChartTravelDetail, @NonNull ConstraintLayout container,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDistance) {
    this.rootView = rootView;
    this.barChartTravelDetail = barChartTravelDetail;
    this.container = container;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. The root is attached afterwards by
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static TravelReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_travel_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is barChartTravelDetail, then the root cast for container, then tvDate and
   * tvDistance. A missing tvDate leaves id at R.id.tvDate for the message.
   */
  @NonNull
  public static TravelReportChartBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.barChartTravelDetail;
      BaseBarChart barChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartTravelDetail == null) {
        break missingId;
      }

      // id is not updated for this cast, so a root of the wrong type throws ClassCastException,
      // not the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // rootView and container are the same object passed twice.
      return new TravelReportChartBinding((ConstraintLayout) rootView, barChartTravelDetail,
          container, tvDate, tvDistance);
    }
    // getResourceName turns the failed id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
