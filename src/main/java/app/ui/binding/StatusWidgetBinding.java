/*
 * Keeps typed references to the children of the status widget layout, whose root is a CardView.
 * The layout holds a pie chart, a title, a total-object panel, and five groups named running,
 * idle, stopped, inactive and no data. Each group has an icon, a label, a value text and a plain
 * view. inflate builds the layout and passes its root to bind, which resolves thirty required
 * children by id in a fixed order and throws on the first one missing. The status progress panel
 * is not kept as a raw view: it is wrapped by FleetFuelProgressBinding.bind, and the field holds
 * that nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.PieChart;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Bound from id guideline7, not from an id named guidelineSecond. A search for one name will not
   * find the other.
   */
  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final AppCompatImageView idleIcon;

  @NonNull
  public final AppCompatImageView inactiveIcon;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatImageView runningIcon;

  @NonNull
  public final AppCompatImageView stopIcon;

  /**
   * A nested binding rather than a View. bind finds the panelStatusProgress view and passes it to
   * FleetFuelProgressBinding.bind, keeping only the result.
   */
  @NonNull
  public final FleetFuelProgressBinding statusProgressPanel;

  @NonNull
  public final View totalPanel;

  /**
   * Filled from id pieChartDashboard. The field name differs from the layout id.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final DashboardLabelTextView idleLabel;

  @NonNull
  public final AppCompatTextView idleValue;

  @NonNull
  public final DashboardLabelTextView inactiveLabel;

  @NonNull
  public final AppCompatTextView inactiveValue;

  @NonNull
  public final DashboardLabelTextView noDataLabel;

  @NonNull
  public final AppCompatTextView noDataValue;

  @NonNull
  public final DashboardLabelTextView runningLabel;

  @NonNull
  public final AppCompatTextView runningValue;

  @NonNull
  public final DashboardLabelTextView stoppedLabel;

  @NonNull
  public final AppCompatTextView stoppedValue;

  @NonNull
  public final DashboardLabelTextView title;

  @NonNull
  public final DashboardLabelTextView totalObjectLabel;

  @NonNull
  public final AppCompatTextView totalObjectValue;

  /**
   * Filled from an id literally named view, typed as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewIdle;

  @NonNull
  public final View viewInactive;

  @NonNull
  public final View viewNoData;

  @NonNull
  public final View viewRunning;

  @NonNull
  public final View viewStopped;

  /**
   * Despite the view prefix, this is an AppCompatImageView, matching the type it is looked up as
   * in bind.
   */
  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private, so instances come only from bind after all thirty lookups succeeded. Each argument is
   * stored once in a final field.
   */
  private StatusWidgetBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineSecond, @NonNull AppCompatImageView idleIcon,
      @NonNull AppCompatImageView inactiveIcon, @NonNull AppCompatImageView noDataIcon,
      @NonNull AppCompatImageView runningIcon, @NonNull AppCompatImageView stopIcon,
      @NonNull FleetFuelProgressBinding statusProgressPanel, @NonNull View totalPanel,
      @NonNull PieChart pieChart, @NonNull DashboardLabelTextView idleLabel,
      @NonNull AppCompatTextView idleValue, @NonNull DashboardLabelTextView inactiveLabel,
      @NonNull AppCompatTextView inactiveValue, @NonNull DashboardLabelTextView noDataLabel,
      @NonNull AppCompatTextView noDataValue, @NonNull DashboardLabelTextView runningLabel,
      @NonNull AppCompatTextView runningValue, @NonNull DashboardLabelTextView stoppedLabel,
      @NonNull AppCompatTextView stoppedValue, @NonNull DashboardLabelTextView title,
      @NonNull DashboardLabelTextView totalObjectLabel,
      @NonNull AppCompatTextView totalObjectValue, @NonNull View view, @NonNull View viewIdle,
      @NonNull View viewInactive, @NonNull View viewNoData, @NonNull View viewRunning,
      @NonNull View viewStopped, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineSecond = guidelineSecond;
    this.idleIcon = idleIcon;
    this.inactiveIcon = inactiveIcon;
    this.noDataIcon = noDataIcon;
    this.runningIcon = runningIcon;
    this.stopIcon = stopIcon;
    this.statusProgressPanel = statusProgressPanel;
    this.totalPanel = totalPanel;
    this.pieChart = pieChart;
    this.idleLabel = idleLabel;
    this.idleValue = idleValue;
    this.inactiveLabel = inactiveLabel;
    this.inactiveValue = inactiveValue;
    this.noDataLabel = noDataLabel;
    this.noDataValue = noDataValue;
    this.runningLabel = runningLabel;
    this.runningValue = runningValue;
    this.stoppedLabel = stoppedLabel;
    this.stoppedValue = stoppedValue;
    this.title = title;
    this.totalObjectLabel = totalObjectLabel;
    this.totalObjectValue = totalObjectValue;
    this.view = view;
    this.viewIdle = viewIdle;
    this.viewInactive = viewInactive;
    this.viewNoData = viewNoData;
    this.viewRunning = viewRunning;
    this.viewStopped = viewStopped;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent is used only for layout params and the root
    // is added once, below.
    View root = inflater.inflate(R.layout.lay_widget_status, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the throw, with id holding the id that failed.
    // Order decides the report: if both tvIdleValue and viewTileSide are absent, the message names
    // tvIdleValue, because it is checked first.
    missingId: {
      id = R.id.guideline;
      // The generic lookup result is cast to the declared local type. A child of the wrong class
      // throws ClassCastException instead of reaching the missing-id exception.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Looked up by guideline7 but stored as guidelineSecond, so changing the layout id means
      // changing this line, not the field.
      id = R.id.guideline7;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      AppCompatImageView idleIcon = ViewBindings.findChildViewById(rootView, id);
      if (idleIcon == null) {
        break missingId;
      }

      id = R.id.ivInactive;
      AppCompatImageView inactiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (inactiveIcon == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView runningIcon = ViewBindings.findChildViewById(rootView, id);
      if (runningIcon == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      // The panel is first found as a plain View, so a missing panel is reported by its own id,
      // like every other child.
      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // Wraps the found panel in its own binding, and only that binding is stored. This runs
      // before the remaining lookups, so it happens even if a later child turns out to be missing.
      FleetFuelProgressBinding statusProgressPanel = FleetFuelProgressBinding.bind(panelStatusProgress);

      id = R.id.panelTotal;
      View totalPanel = ViewBindings.findChildViewById(rootView, id);
      if (totalPanel == null) {
        break missingId;
      }

      // The field pieChart comes from id pieChartDashboard. The PieChart type is inferred from the
      // assignment and checked by the cast it implies.
      id = R.id.pieChartDashboard;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvIdleLabel;
      DashboardLabelTextView idleLabel = ViewBindings.findChildViewById(rootView, id);
      if (idleLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleValue;
      AppCompatTextView idleValue = ViewBindings.findChildViewById(rootView, id);
      if (idleValue == null) {
        break missingId;
      }

      id = R.id.tvInactiveLabel;
      DashboardLabelTextView inactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (inactiveLabel == null) {
        break missingId;
      }

      id = R.id.tvInactiveValue;
      AppCompatTextView inactiveValue = ViewBindings.findChildViewById(rootView, id);
      if (inactiveValue == null) {
        break missingId;
      }

      id = R.id.tvNoDataLabel;
      DashboardLabelTextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.tvNoDataValue;
      AppCompatTextView noDataValue = ViewBindings.findChildViewById(rootView, id);
      if (noDataValue == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      DashboardLabelTextView runningLabel = ViewBindings.findChildViewById(rootView, id);
      if (runningLabel == null) {
        break missingId;
      }

      id = R.id.tvRunningValue;
      AppCompatTextView runningValue = ViewBindings.findChildViewById(rootView, id);
      if (runningValue == null) {
        break missingId;
      }

      id = R.id.tvStoppedLabel;
      DashboardLabelTextView stoppedLabel = ViewBindings.findChildViewById(rootView, id);
      if (stoppedLabel == null) {
        break missingId;
      }

      id = R.id.tvStoppedValue;
      AppCompatTextView stoppedValue = ViewBindings.findChildViewById(rootView, id);
      if (stoppedValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectLabel;
      DashboardLabelTextView totalObjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalObjectLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectValue;
      AppCompatTextView totalObjectValue = ViewBindings.findChildViewById(rootView, id);
      if (totalObjectValue == null) {
        break missingId;
      }

      // The children from view through viewStopped are held as plain View. Their widget class in
      // the layout is only required to be a View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewIdle;
      View viewIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewIdle == null) {
        break missingId;
      }

      id = R.id.viewInactive;
      View viewInactive = ViewBindings.findChildViewById(rootView, id);
      if (viewInactive == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      id = R.id.viewRunning;
      View viewRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewRunning == null) {
        break missingId;
      }

      id = R.id.viewStopped;
      View viewStopped = ViewBindings.findChildViewById(rootView, id);
      if (viewStopped == null) {
        break missingId;
      }

      // Last lookup. viewTileSide must be an AppCompatImageView, or the assignment throws
      // ClassCastException.
      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // CardView.
      return new StatusWidgetBinding((CardView) rootView, guideline, guidelineSecond, idleIcon,
          inactiveIcon, noDataIcon, runningIcon, stopIcon, statusProgressPanel, totalPanel,
          pieChart, idleLabel, idleValue, inactiveLabel, inactiveValue, noDataLabel, noDataValue,
          runningLabel, runningValue, stoppedLabel, stoppedValue, title, totalObjectLabel,
          totalObjectValue, view, viewIdle, viewInactive, viewNoData, viewRunning, viewStopped,
          viewTileSide);
    }
    // Maps the failed id to its resource name, for example package:id/tvTitle when the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
