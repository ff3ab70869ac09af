/*
 * Wraps a view tree rooted at a CardView that holds a bar chart, text views, a nested retry panel,
 * a divider and an image, giving typed access to each child. inflate builds the tree from
 * lay_widget_fuel_vs_distance and hands the root to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind looks up every required child by id in a fixed order and stops at
 * the first one that is absent. Otherwise it builds an instance whose fields all point into that
 * same tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class FuelVsDistanceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found under the id barChartObjectMode, not barChart, so the layout must keep that id for this
   * field to bind.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a binding object for the panel with id panelFuelVsDistanceProgress, not a View. The
   * panel's own children are reached through it.
   */
  @NonNull
  public final RetryPanelBinding progressPanel;

  @NonNull
  public final DashboardLabelTextView tvLabelOne;

  @NonNull
  public final DashboardLabelTextView tvLabelTwo;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  /**
   * Filled from the child whose id is view, and accepts any View type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * is never null.
   */
  private FuelVsDistanceBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
      @NonNull AppCompatTextView btnDateFilter, @NonNull ConstraintLayout constraintLayout,
      @NonNull RetryPanelBinding progressPanel, @NonNull DashboardLabelTextView tvLabelOne,
      @NonNull DashboardLabelTextView tvLabelTwo, @NonNull DashboardLabelTextView tvTitle,
      @NonNull View divider, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.progressPanel = progressPanel;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelVsDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelVsDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout's own root. Passing true to
    // the inflater would return parent instead. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_widget_fuel_vs_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelVsDistanceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the first in this sequence is
      // the one reported. findChildViewById searches the root's descendants, not the root itself.
      id = R.id.barChartObjectMode;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelFuelVsDistanceProgress;
      View panelFuelVsDistanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelVsDistanceProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so any failure inside it
      // surfaces before the remaining lookups run.
      RetryPanelBinding progressPanel = RetryPanelBinding.bind(panelFuelVsDistanceProgress);

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      DashboardLabelTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, for example when bind is
      // given the root of another layout.
      return new FuelVsDistanceBinding((CardView) rootView, barChart, btnDateFilter,
          constraintLayout, progressPanel, tvLabelOne, tvLabelTwo, tvTitle, view, viewTileSide);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable name for the message, for example one ending in id/tvTitle when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
