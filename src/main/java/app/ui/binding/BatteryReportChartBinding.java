/*
 * Holds typed references to a battery report chart layout: a ConstraintLayout root containing a
 * CombinedChart and a vertical Y-axis label. inflate builds the view tree from the layout resource
 * and hands it to bind. bind checks the two required children in order and throws with the
 * resource name of the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.VerticalTextView;

public final class BatteryReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CombinedChart lineChartBattery;

  /**
   * This is the same object as rootView, exposed publicly under its layout id.
   */
  @NonNull
  public final ConstraintLayout layBatteryReportChart;

  @NonNull
  public final VerticalTextView tvGraphYLabel;

  private BatteryReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinedChart lineChartBattery, @NonNull ConstraintLayout layBatteryReportChart,
      @NonNull VerticalTextView tvGraphYLabel) {
    this.rootView = rootView;
    this.lineChartBattery = lineChartBattery;
    this.layBatteryReportChart = layBatteryReportChart;
    this.tvGraphYLabel = tvGraphYLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the three-argument overload gets a null parent and attachToParent true, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_battery_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryReportChartBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.lineChartBattery;
      CombinedChart lineChartBattery = (CombinedChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChartBattery == null) {
        break missingId;
      }

      // This field is the root itself, so it needs no lookup and can never be reported missing;
      // the cast throws ClassCastException if the root is another layout type.
      ConstraintLayout layBatteryReportChart = (ConstraintLayout) rootView;

      id = R.id.tvGraphYLabel;
      VerticalTextView tvGraphYLabel = (VerticalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabel == null) {
        break missingId;
      }

      return new BatteryReportChartBinding((ConstraintLayout) rootView, lineChartBattery,
          layBatteryReportChart, tvGraphYLabel);
    }
    // Only a break reaches this point; id names whichever of lineChartBattery or tvGraphYLabel was
    // checked and found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
