/*
 * Binds an already inflated tire chart view tree to typed fields: checkboxes, a combined chart and
 * several axis labels. Unlike the other bindings it has no inflate methods, so the caller inflates
 * the layout, or takes an included view, and passes that root to bind. bind looks up each required
 * view in field order and returns a binding only when all are found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.CustomCheckBox;
import welratec.jalsavo.widget.DashboardLabelTextView;
import welratec.jalsavo.widget.VerticalTextView;

/**
 * bind is the only entry point, so whoever calls it also owns inflating the root and attaching it.
 */
public final class TireChartBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chkPressure, chkSpeed and chkTemperature must each be a CustomCheckBox. A view of another
   * class under these ids throws ClassCastException in bind.
   */
  @NonNull
  public final CustomCheckBox chkPressure;

  @NonNull
  public final CustomCheckBox chkSpeed;

  @NonNull
  public final CustomCheckBox chkTemperature;

  @NonNull
  public final View line1;

  @NonNull
  public final CombinedChart lineChartTire;

  /**
   * A ConstraintLayout child found by id. It is a separate view from the root, although the root
   * is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout panelIgnition;

  @NonNull
  public final DashboardLabelTextView tvGraphXLabel;

  /**
   * The four VerticalTextView fields from here down are each looked up separately, and each must
   * be present.
   */
  @NonNull
  public final VerticalTextView tvGraphYLabel;

  @NonNull
  public final VerticalTextView tvGraphYLabelIgnition;

  @NonNull
  public final VerticalTextView tvGraphYLabelRight;

  @NonNull
  public final VerticalTextView tvGraphYTempLabel;

  private TireChartBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox chkPressure, @NonNull CustomCheckBox chkSpeed,
      @NonNull CustomCheckBox chkTemperature, @NonNull View line1,
      @NonNull CombinedChart lineChartTire, @NonNull ConstraintLayout panelIgnition,
      @NonNull DashboardLabelTextView tvGraphXLabel, @NonNull VerticalTextView tvGraphYLabel,
      @NonNull VerticalTextView tvGraphYLabelIgnition,
      @NonNull VerticalTextView tvGraphYLabelRight, @NonNull VerticalTextView tvGraphYTempLabel) {
    this.rootView = rootView;
    this.chkPressure = chkPressure;
    this.chkSpeed = chkSpeed;
    this.chkTemperature = chkTemperature;
    this.line1 = line1;
    this.lineChartTire = lineChartTire;
    this.panelIgnition = panelIgnition;
    this.tvGraphXLabel = tvGraphXLabel;
    this.tvGraphYLabel = tvGraphYLabel;
    this.tvGraphYLabelIgnition = tvGraphYLabelIgnition;
    this.tvGraphYLabelRight = tvGraphYLabelRight;
    this.tvGraphYTempLabel = tvGraphYTempLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds all eleven ids. For example, passing a
   * tree that lacks chkSpeed succeeds for chkPressure, then stops and reports chkSpeed.
   */
  @NonNull
  public static TireChartBinding2 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A break from any check jumps past the return to the error lines below the block.
    missingId: {
      id = R.id.chkPressure;
      CustomCheckBox chkPressure = ViewBindings.findChildViewById(rootView, id);
      if (chkPressure == null) {
        break missingId;
      }

      id = R.id.chkSpeed;
      CustomCheckBox chkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chkSpeed == null) {
        break missingId;
      }

      id = R.id.chkTemperature;
      CustomCheckBox chkTemperature = ViewBindings.findChildViewById(rootView, id);
      if (chkTemperature == null) {
        break missingId;
      }

      // Kept as a plain View, so any class of view with this id passes.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The chart must be a CombinedChart, or the typed assignment throws ClassCastException
      // instead of the missing-view error.
      id = R.id.lineChartTire;
      CombinedChart lineChartTire = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTire == null) {
        break missingId;
      }

      id = R.id.panelIgnition;
      ConstraintLayout panelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIgnition == null) {
        break missingId;
      }

      id = R.id.tvGraphXLabel;
      DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphXLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabel;
      VerticalTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabelIgnition;
      VerticalTextView tvGraphYLabelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabelIgnition == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabelRight;
      VerticalTextView tvGraphYLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabelRight == null) {
        break missingId;
      }

      id = R.id.tvGraphYTempLabel;
      VerticalTextView tvGraphYTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYTempLabel == null) {
        break missingId;
      }

      // The root is cast unchecked here. A root of another type fails with ClassCastException.
      return new TireChartBinding2((ConstraintLayout) rootView, chkPressure, chkSpeed,
          chkTemperature, line1, lineChartTire, panelIgnition, tvGraphXLabel, tvGraphYLabel,
          tvGraphYLabelIgnition, tvGraphYLabelRight, tvGraphYTempLabel);
    }
    // id is still the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
