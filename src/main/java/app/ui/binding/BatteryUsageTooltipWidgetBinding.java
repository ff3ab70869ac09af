/*
 * Gives typed access to the views of the activity_tooltip_widget_battery_usage layout: a back
 * button, two charts, a card, a guideline, an icon and nine label views. Both inflate overloads
 * build the tree and pass its root to bind, and bind is the only way to reach the private
 * constructor. bind checks the sixteen required children in a fixed order and stops at the first
 * missing one, so a binding either holds every reference or is never created. Several fields carry
 * names that differ from their layout ids, so the mapping between the two exists only inside bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import welratec.jalsavo.widget.TooltipLabelTextView;

public final class BatteryUsageTooltipWidgetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the inflated root to
   * ConstraintLayout before storing it here.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageButton btnBack;

  /**
   * Filled from the view with id chartBatteryPercent, not from an id matching this field's name.
   * Renaming the id in the layout needs a matching change in bind.
   */
  public final CombinedChart batteryPercentChart;

  /**
   * Filled from id chartBatteryUsage, the reverse word order of this field's name.
   */
  public final BarChart batteryUsageChart;

  public final ConstraintLayout constraintCard;

  public final CardView cvTripCard;

  /**
   * Filled from id guideline4. Only the field name drops the number, so a search for this field's
   * name will not find the layout id.
   */
  public final Guideline guideline;

  /**
   * Filled from id ivWidgetIcon.
   */
  public final AppCompatImageView widgetIcon;

  public final TooltipLabelTextView tvActivity;

  public final TooltipLabelTextView tvBatteryIdle;

  public final TooltipLabelTextView tvBatteryRunning;

  public final TooltipLabelTextView tvChartYLabel;

  public final TooltipLabelTextView tvIdle;

  public final TooltipLabelTextView tvNoData;

  public final TooltipLabelTextView tvPercentChartYLabel;

  public final TooltipLabelTextView tvRunning;

  public final TooltipLabelTextView tvWidgetName;

  /**
   * Stores only what bind has already found to be non-null; it checks nothing itself.
   */
  private BatteryUsageTooltipWidgetBinding(ConstraintLayout rootView,
      AppCompatImageButton btnBack, CombinedChart batteryPercentChart,
      BarChart batteryUsageChart, ConstraintLayout constraintCard,
      CardView cvTripCard, Guideline guideline,
      AppCompatImageView widgetIcon, TooltipLabelTextView tvActivity,
      TooltipLabelTextView tvBatteryIdle, TooltipLabelTextView tvBatteryRunning,
      TooltipLabelTextView tvChartYLabel, TooltipLabelTextView tvIdle,
      TooltipLabelTextView tvNoData, TooltipLabelTextView tvPercentChartYLabel,
      TooltipLabelTextView tvRunning, TooltipLabelTextView tvWidgetName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.batteryPercentChart = batteryPercentChart;
    this.batteryUsageChart = batteryUsageChart;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.guideline = guideline;
    this.widgetIcon = widgetIcon;
    this.tvActivity = tvActivity;
    this.tvBatteryIdle = tvBatteryIdle;
    this.tvBatteryRunning = tvBatteryRunning;
    this.tvChartYLabel = tvChartYLabel;
    this.tvIdle = tvIdle;
    this.tvNoData = tvNoData;
    this.tvPercentChartYLabel = tvPercentChartYLabel;
    this.tvRunning = tvRunning;
    this.tvWidgetName = tvWidgetName;
  }

  /**
   * The return type is ConstraintLayout rather than plain View, so callers can use the root's
   * layout API without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is made detached. With no parent, the inflater
   * cannot turn the root's layout_ attributes into layout params, and the caller must place the
   * root itself.
   */
  public static BatteryUsageTooltipWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout params, and then
   * adds the root by hand when asked. When attachToParent is true, parent must be non-null or the
   * addView call fails.
   */
  public static BatteryUsageTooltipWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tooltip_widget_battery_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BatteryUsageTooltipWidgetBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves the block with id holding the id of the
    // missing view. For example, if chartBatteryUsage and tvNoData are both absent, the third
    // lookup breaks first and the rest are never tried.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chartBatteryPercent;
      CombinedChart batteryPercentChart = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentChart == null) {
        break missingId;
      }

      id = R.id.chartBatteryUsage;
      BarChart batteryUsageChart = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageChart == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivWidgetIcon;
      AppCompatImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TooltipLabelTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvBatteryIdle;
      TooltipLabelTextView tvBatteryIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryIdle == null) {
        break missingId;
      }

      id = R.id.tvBatteryRunning;
      TooltipLabelTextView tvBatteryRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRunning == null) {
        break missingId;
      }

      id = R.id.tvChartYLabel;
      TooltipLabelTextView tvChartYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartYLabel == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      TooltipLabelTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TooltipLabelTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPercentChartYLabel;
      TooltipLabelTextView tvPercentChartYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChartYLabel == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TooltipLabelTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvWidgetName;
      TooltipLabelTextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new BatteryUsageTooltipWidgetBinding((ConstraintLayout) rootView, btnBack,
          batteryPercentChart, batteryUsageChart, constraintCard, cvTripCard, guideline, widgetIcon,
          tvActivity, tvBatteryIdle, tvBatteryRunning, tvChartYLabel, tvIdle, tvNoData,
          tvPercentChartYLabel, tvRunning, tvWidgetName);
    }
    // Uses the id left by the last step tried. If only tvNoData is missing, the message ends with
    // a name of the form package:id/tvNoData. getResourceName throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
