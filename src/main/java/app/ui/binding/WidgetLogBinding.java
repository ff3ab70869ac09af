/*
 * Binds a dashboard log widget whose root is a CardView. The card holds a bar chart, a date filter
 * text view, a constraint layout, an included retry panel, axis and title labels, a no-data text
 * view, a view with the id view, and a side image. inflate creates the lay_widget_log layout and
 * forwards its root to bind. bind looks up every child by id and builds the binding only when all
 * of them are present; otherwise it throws with the resource name of the first missing id.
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

/**
 * Each reference is final and set once in the private constructor, so an instance is fixed to the
 * card it was bound from.
 */
public final class WidgetLogBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding for the included retry layout, created from the child with id panelLogWidgetProgress.
   */
  @NonNull
  public final RetryPanelBinding panelLogWidgetProgress;

  @NonNull
  public final DashboardLabelTextView tvLabelXTitle;

  @NonNull
  public final DashboardLabelTextView tvLabelYTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  /**
   * Typed only as View, found under the id view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private WidgetLogBinding(@NonNull CardView root, @NonNull BarChart barChart,
      @NonNull AppCompatTextView btnDateFilter, @NonNull ConstraintLayout constraintLayout,
      @NonNull RetryPanelBinding panelLogWidgetProgress,
      @NonNull DashboardLabelTextView tvLabelXTitle,
      @NonNull DashboardLabelTextView tvLabelYTitle, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.root = root;
    this.barChart = barChart;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.panelLogWidgetProgress = panelLogWidgetProgress;
    this.tvLabelXTitle = tvLabelXTitle;
    this.tvLabelYTitle = tvLabelYTitle;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static WidgetLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params, while addView below
    // attaches the root only on request; a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.lay_widget_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order beginning with barChart, so when several children are missing the
   * message names the earliest one in that order.
   */
  @NonNull
  public static WidgetLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // id takes each child's id before its lookup, so a break leaves the failing id for the
      // message.
      id = R.id.barChart;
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

      id = R.id.panelLogWidgetProgress;
      View panelLogWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelLogWidgetProgress == null) {
        break missingId;
      }
      // Runs only after the null check, and an exception from the nested bind passes out of this
      // method.
      RetryPanelBinding binding_panelLogWidgetProgress = RetryPanelBinding.bind(panelLogWidgetProgress);

      id = R.id.tvLabelXTitle;
      DashboardLabelTextView tvLabelXTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelXTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelYTitle;
      DashboardLabelTextView tvLabelYTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException unless
      // rootView is a CardView.
      return new WidgetLogBinding((CardView) rootView, barChart, btnDateFilter, constraintLayout,
          binding_panelLogWidgetProgress, tvLabelXTitle, tvLabelYTitle, tvNoData, tvTitle, view,
          viewTileSide);
    }
    // Maps the numeric id to its package:id/name form so the exception identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
