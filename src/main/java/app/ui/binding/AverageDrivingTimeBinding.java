/*
 * Holds typed references to the views of the lay_widget_average_driving_time layout, whose root is
 * a ConstraintLayout. The inflate overloads create the tree and call bind, which checks eleven
 * children in declaration order and returns a binding only when all of them are present. The
 * panelAverageDriveProgress child is wrapped in a RetryPanelBinding, while panelAverageDrive stays
 * a plain View. The first absent id aborts binding with a NullPointerException naming that
 * resource, so callers can use any field without a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class AverageDrivingTimeBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * A child found by id search, not the root itself; root is reachable only through getRoot.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Even a Guideline, which draws nothing, is required: if it is absent from the layout, bind
   * fails.
   */
  public final Guideline guideline;

  public final AppCompatImageView ivAverageDrive;

  /**
   * A plain View, unlike panelAverageDriveProgress, so any views inside it must be found by the
   * caller.
   */
  public final View panelAverageDrive;

  public final RetryPanelBinding panelAverageDriveProgress;

  public final AppCompatTextView tvAverageHrs;

  public final AppCompatTextView tvAverageHrsUnit;

  public final DashboardLabelTextView tvBy;

  public final AppCompatTextView tvDrivers;

  public final DashboardLabelTextView tvTitle;

  public final AppCompatTextView tvVehicles;

  /**
   * Positional arguments with repeated types, such as the four AppCompatTextView values
   * tvAverageHrs, tvAverageHrsUnit, tvDrivers and tvVehicles. An order mistake in the call from
   * bind compiles without warning.
   */
  private AverageDrivingTimeBinding(ConstraintLayout root, ConstraintLayout constraintLayout,
      Guideline guideline, AppCompatImageView ivAverageDrive, View panelAverageDrive,
      RetryPanelBinding panelAverageDriveProgress, AppCompatTextView tvAverageHrs,
      AppCompatTextView tvAverageHrsUnit, DashboardLabelTextView tvBy,
      AppCompatTextView tvDrivers, DashboardLabelTextView tvTitle,
      AppCompatTextView tvVehicles) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.ivAverageDrive = ivAverageDrive;
    this.panelAverageDrive = panelAverageDrive;
    this.panelAverageDriveProgress = panelAverageDriveProgress;
    this.tvAverageHrs = tvAverageHrs;
    this.tvAverageHrsUnit = tvAverageHrsUnit;
    this.tvBy = tvBy;
    this.tvDrivers = tvDrivers;
    this.tvTitle = tvTitle;
    this.tvVehicles = tvVehicles;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static AverageDrivingTimeBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached; the
    // caller adds the returned root.
    return inflate(inflater, null, false);
  }

  public static AverageDrivingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and attaching happens only in the explicit addView step. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.lay_widget_average_driving_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AverageDrivingTimeBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAverageDrive;
      AppCompatImageView ivAverageDrive = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageDrive == null) {
        break missingId;
      }

      id = R.id.panelAverageDrive;
      View panelAverageDrive = ViewBindings.findChildViewById(rootView, id);
      if (panelAverageDrive == null) {
        break missingId;
      }

      id = R.id.panelAverageDriveProgress;
      View panelAverageDriveProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelAverageDriveProgress == null) {
        break missingId;
      }
      // Wraps the included panel only after it is known to be non-null, before the later lookups
      // run.
      RetryPanelBinding binding_panelAverageDriveProgress = RetryPanelBinding.bind(panelAverageDriveProgress);

      id = R.id.tvAverageHrs;
      AppCompatTextView tvAverageHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHrs == null) {
        break missingId;
      }

      id = R.id.tvAverageHrsUnit;
      AppCompatTextView tvAverageHrsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHrsUnit == null) {
        break missingId;
      }

      id = R.id.tvBy;
      DashboardLabelTextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tvDrivers;
      AppCompatTextView tvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicles;
      AppCompatTextView tvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicles == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-id error, if the layout root is
      // not a ConstraintLayout.
      return new AverageDrivingTimeBinding((ConstraintLayout) rootView, constraintLayout, guideline,
          ivAverageDrive, panelAverageDrive, binding_panelAverageDriveProgress, tvAverageHrs,
          tvAverageHrsUnit, tvBy, tvDrivers, tvTitle, tvVehicles);
    }
    // id still holds the id whose lookup failed. For example, a missing tvBy leaves id at
    // R.id.tvBy, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
