/*
 * Binds lay_widget_fleet_usage under a CardView root: a BarChart, a date-filter text view, a
 * nested retry panel, DashboardLabelTextView and AppCompatTextView labels, and a few plain
 * container and image views. inflate builds the tree, and bind looks up seventeen child ids one
 * after another, wrapping the retry panel in RetryPanelBinding. Only when all are found does the
 * private constructor run, so every public field of an instance is non-null. The first absent id
 * instead ends bind with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class WidgetFleetUsageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the id barChartDashboard, not barChart, so a missing chart is reported with
   * that resource name.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  /**
   * Holds the RetryPanelBinding built from the child found under panelFleetUsageProgress rather
   * than that view itself.
   */
  @NonNull
  public final RetryPanelBinding panelFleetUsageProgress;

  @NonNull
  public final DashboardLabelTextView tvAvgDrivingTime;

  @NonNull
  public final DashboardLabelTextView tvAvgDrivingTimeLabel;

  @NonNull
  public final DashboardLabelTextView tvAvgFleetUsageKm;

  @NonNull
  public final DashboardLabelTextView tvAvgFleetUsageLabel;

  /**
   * A plain AppCompatTextView, unlike the DashboardLabelTextView labels around it, so only
   * AppCompatTextView methods are available on it.
   */
  @NonNull
  public final AppCompatTextView tvAvgFleetUsageValue;

  @NonNull
  public final DashboardLabelTextView tvGraphXLabel;

  @NonNull
  public final DashboardLabelTextView tvGraphYLabel;

  @NonNull
  public final DashboardLabelTextView tvLabelFleetUsage;

  @NonNull
  public final DashboardLabelTextView tvTotalFleetUsageKm;

  @NonNull
  public final DashboardLabelTextView tvTotalFleetUsageLabel;

  @NonNull
  public final AppCompatTextView tvTotalFleetUsageValue;

  /**
   * Found under the id view and kept as a plain View, so callers get only the base View API
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewFleetUsage;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private WidgetFleetUsageBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
      @NonNull AppCompatTextView btnDateFilter, @NonNull RetryPanelBinding panelFleetUsageProgress,
      @NonNull DashboardLabelTextView tvAvgDrivingTime,
      @NonNull DashboardLabelTextView tvAvgDrivingTimeLabel,
      @NonNull DashboardLabelTextView tvAvgFleetUsageKm,
      @NonNull DashboardLabelTextView tvAvgFleetUsageLabel,
      @NonNull AppCompatTextView tvAvgFleetUsageValue,
      @NonNull DashboardLabelTextView tvGraphXLabel,
      @NonNull DashboardLabelTextView tvGraphYLabel,
      @NonNull DashboardLabelTextView tvLabelFleetUsage,
      @NonNull DashboardLabelTextView tvTotalFleetUsageKm,
      @NonNull DashboardLabelTextView tvTotalFleetUsageLabel,
      @NonNull AppCompatTextView tvTotalFleetUsageValue, @NonNull View view,
      @NonNull ConstraintLayout viewFleetUsage, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnDateFilter = btnDateFilter;
    this.panelFleetUsageProgress = panelFleetUsageProgress;
    this.tvAvgDrivingTime = tvAvgDrivingTime;
    this.tvAvgDrivingTimeLabel = tvAvgDrivingTimeLabel;
    this.tvAvgFleetUsageKm = tvAvgFleetUsageKm;
    this.tvAvgFleetUsageLabel = tvAvgFleetUsageLabel;
    this.tvAvgFleetUsageValue = tvAvgFleetUsageValue;
    this.tvGraphXLabel = tvGraphXLabel;
    this.tvGraphYLabel = tvGraphYLabel;
    this.tvLabelFleetUsage = tvLabelFleetUsage;
    this.tvTotalFleetUsageKm = tvTotalFleetUsageKm;
    this.tvTotalFleetUsageLabel = tvTotalFleetUsageLabel;
    this.tvTotalFleetUsageValue = tvTotalFleetUsageValue;
    this.view = view;
    this.viewFleetUsage = viewFleetUsage;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFleetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFleetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach flag is applied by addView below and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.lay_widget_fleet_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFleetUsageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // A null from any of the seventeen lookups breaks out of this labeled block with id still on
    // that resource, so the message names the first missing one. If tvGraphYLabel and viewTileSide
    // are both absent, tvGraphYLabel is checked earlier and is named.
    missingId: {
      id = R.id.barChartDashboard;
      // The generic result of findChildViewById is cast to BarChart at this assignment, so a view
      // of another class under barChartDashboard fails with ClassCastException.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.panelFleetUsageProgress;
      View panelFleetUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetUsageProgress == null) {
        break missingId;
      }
      // RetryPanelBinding.bind receives the found panel view, and the resulting binding is passed
      // to the constructor in its place.
      RetryPanelBinding binding_panelFleetUsageProgress = RetryPanelBinding.bind(panelFleetUsageProgress);

      id = R.id.tvAvgDrivingTime;
      DashboardLabelTextView tvAvgDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDrivingTime == null) {
        break missingId;
      }

      id = R.id.tvAvgDrivingTimeLabel;
      DashboardLabelTextView tvAvgDrivingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDrivingTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgFleetUsageKm;
      DashboardLabelTextView tvAvgFleetUsageKm = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFleetUsageKm == null) {
        break missingId;
      }

      id = R.id.tvAvgFleetUsageLabel;
      DashboardLabelTextView tvAvgFleetUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFleetUsageLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgFleetUsageValue;
      AppCompatTextView tvAvgFleetUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFleetUsageValue == null) {
        break missingId;
      }

      id = R.id.tvGraphXLabel;
      DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphXLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabel;
      DashboardLabelTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelFleetUsage;
      DashboardLabelTextView tvLabelFleetUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFleetUsage == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetUsageKm;
      DashboardLabelTextView tvTotalFleetUsageKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetUsageKm == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetUsageLabel;
      DashboardLabelTextView tvTotalFleetUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetUsageLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetUsageValue;
      AppCompatTextView tvTotalFleetUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetUsageValue == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this matches a descendant with id view
      // and never the CardView itself.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFleetUsage;
      ConstraintLayout viewFleetUsage = ViewBindings.findChildViewById(rootView, id);
      if (viewFleetUsage == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // A root that is not a ViewGroup would already have failed the lookups, so the CardView cast
      // can fail only for a ViewGroup of another class.
      return new WidgetFleetUsageBinding((CardView) rootView, barChart, btnDateFilter,
          binding_panelFleetUsageProgress, tvAvgDrivingTime, tvAvgDrivingTimeLabel,
          tvAvgFleetUsageKm, tvAvgFleetUsageLabel, tvAvgFleetUsageValue, tvGraphXLabel,
          tvGraphYLabel, tvLabelFleetUsage, tvTotalFleetUsageKm, tvTotalFleetUsageLabel,
          tvTotalFleetUsageValue, view, viewFleetUsage, viewTileSide);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
