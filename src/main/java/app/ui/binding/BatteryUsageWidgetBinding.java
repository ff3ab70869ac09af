/*
 * Builds or wraps the battery usage widget layout and exposes its chart, guideline, arrow icon,
 * two panels and seven tooltip labels as typed final fields. inflate creates the view tree and
 * hands its root to bind, while bind can also be called on a tree that already exists. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, so any binding
 * it returns has every field set. The root must be a ConstraintLayout, because both bind and
 * getRoot treat it as one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class BatteryUsageWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart batteryUsageChart;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout batteryPanel;

  @NonNull
  public final CardView batteryUsagePanel;

  @NonNull
  public final TooltipLabelTextView batteryIdleLabel;

  @NonNull
  public final TooltipLabelTextView batteryRunningLabel;

  @NonNull
  public final TooltipLabelTextView batteryUsageLabel;

  @NonNull
  public final TooltipLabelTextView chartYLabel;

  @NonNull
  public final TooltipLabelTextView idleLabel;

  @NonNull
  public final TooltipLabelTextView noDataLabel;

  @NonNull
  public final TooltipLabelTextView runningLabel;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; the constructor
   * stores the references without checking them again.
   */
  private BatteryUsageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart batteryUsageChart, @NonNull Guideline guideline,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout batteryPanel,
      @NonNull CardView batteryUsagePanel, @NonNull TooltipLabelTextView batteryIdleLabel,
      @NonNull TooltipLabelTextView batteryRunningLabel,
      @NonNull TooltipLabelTextView batteryUsageLabel, @NonNull TooltipLabelTextView chartYLabel,
      @NonNull TooltipLabelTextView idleLabel, @NonNull TooltipLabelTextView noDataLabel,
      @NonNull TooltipLabelTextView runningLabel) {
    this.rootView = rootView;
    this.batteryUsageChart = batteryUsageChart;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.batteryPanel = batteryPanel;
    this.batteryUsagePanel = batteryUsagePanel;
    this.batteryIdleLabel = batteryIdleLabel;
    this.batteryRunningLabel = batteryRunningLabel;
    this.batteryUsageLabel = batteryUsageLabel;
    this.chartYLabel = chartYLabel;
    this.idleLabel = idleLabel;
    this.noDataLabel = noDataLabel;
    this.runningLabel = runningLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryUsageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so layout attributes on the
    // root element take effect only once the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryUsageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; a given parent is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.lay_tooltip_battery_usage_widget, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryUsageWidgetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early it still holds the id
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below; only a
    // full pass reaches the return.
    missingId: {
      id = R.id.chartBatteryUsage;
      BarChart batteryUsageChart = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageChart == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        // Example: if chartBatteryUsage is found but guideline4 is not, control leaves here with
        // id equal to R.id.guideline4, and the ten lookups after it never run.
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.panelBattery;
      ConstraintLayout batteryPanel = ViewBindings.findChildViewById(rootView, id);
      if (batteryPanel == null) {
        break missingId;
      }

      id = R.id.panelBatteryUsage;
      CardView batteryUsagePanel = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsagePanel == null) {
        break missingId;
      }

      id = R.id.tvBatteryIdle;
      TooltipLabelTextView batteryIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvBatteryRunning;
      TooltipLabelTextView batteryRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryRunningLabel == null) {
        break missingId;
      }

      id = R.id.tvBatteryUsageLabel;
      TooltipLabelTextView batteryUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageLabel == null) {
        break missingId;
      }

      id = R.id.tvChartYLabel;
      TooltipLabelTextView chartYLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartYLabel == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      TooltipLabelTextView idleLabel = ViewBindings.findChildViewById(rootView, id);
      if (idleLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TooltipLabelTextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TooltipLabelTextView runningLabel = ViewBindings.findChildViewById(rootView, id);
      if (runningLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new BatteryUsageWidgetBinding((ConstraintLayout) rootView, batteryUsageChart, guideline, arrowIcon, batteryPanel, batteryUsagePanel, batteryIdleLabel, batteryRunningLabel, batteryUsageLabel, chartYLabel, idleLabel, noDataLabel, runningLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
