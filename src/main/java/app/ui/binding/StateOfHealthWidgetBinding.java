/*
 * Inflates the lay_widget_state_of_health layout, or wraps a view built from it, and exposes its
 * children as final fields, with the root cast to CardView. bind resolves ten ids in a fixed order
 * and throws a NullPointerException naming the first absent one. The view under
 * panelStatusProgress is wrapped by FleetFuelProgressBinding.bind and stored as that binding,
 * while panelTotal and the view under R.id.view are kept as plain View. Several fields are named
 * differently from their ids, such as pieChart for pieChartDashboard and divider for view, so the
 * bind method is where they are matched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class StateOfHealthWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under guideline7.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding rather than a View; its root is the view found under panelStatusProgress.
   */
  @NonNull
  public final FleetFuelProgressBinding panelStatusProgress;

  /**
   * Typed only as View, so no narrower cast is made and any view type under panelTotal passes
   * bind.
   */
  @NonNull
  public final View panelTotal;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final BaseRecyclerView statusRecycler;

  @NonNull
  public final DashboardLabelTextView titleLabel;

  @NonNull
  public final DashboardLabelTextView totalObjectLabel;

  @NonNull
  public final AppCompatTextView totalObjectValue;

  /**
   * Found under R.id.view and typed as plain View, like panelTotal.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView tileSide;

  private StateOfHealthWidgetBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull FleetFuelProgressBinding panelStatusProgress, @NonNull View panelTotal,
      @NonNull PieChart pieChart, @NonNull BaseRecyclerView statusRecycler,
      @NonNull DashboardLabelTextView titleLabel,
      @NonNull DashboardLabelTextView totalObjectLabel, @NonNull AppCompatTextView totalObjectValue,
      @NonNull View divider, @NonNull AppCompatImageView tileSide) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.panelStatusProgress = panelStatusProgress;
    this.panelTotal = panelTotal;
    this.pieChart = pieChart;
    this.statusRecycler = statusRecycler;
    this.titleLabel = titleLabel;
    this.totalObjectLabel = totalObjectLabel;
    this.totalObjectValue = totalObjectValue;
    this.divider = divider;
    this.tileSide = tileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateOfHealthWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateOfHealthWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater. When
    // attachToParent is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_widget_state_of_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateOfHealthWidgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline7;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives an existing view.
      FleetFuelProgressBinding binding_panelStatusProgress = FleetFuelProgressBinding.bind(panelStatusProgress);

      id = R.id.panelTotal;
      View panelTotal = ViewBindings.findChildViewById(rootView, id);
      if (panelTotal == null) {
        break missingId;
      }

      id = R.id.pieChartDashboard;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      BaseRecyclerView statusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statusRecycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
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

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView tileSide = ViewBindings.findChildViewById(rootView, id);
      if (tileSide == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type throws ClassCastException here even
      // though every child was found.
      return new StateOfHealthWidgetBinding((CardView) rootView, guideline,
          binding_panelStatusProgress, panelTotal, pieChart, statusRecycler, titleLabel,
          totalObjectLabel, totalObjectValue, divider, tileSide);
    }
    // id still holds whichever lookup broke out; for example, it is R.id.rvStatus if the first
    // four ids were found and rvStatus was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
