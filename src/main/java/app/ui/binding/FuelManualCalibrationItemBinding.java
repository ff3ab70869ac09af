/*
 * Binds the views of one row in the lay_fuel_manual_calibration_list_item layout: a delete icon, a
 * divider, and label and value text pairs for fuel liters and voltage. inflate builds the row and
 * hands its root to bind, which looks up all six children by id. bind fails with a
 * NullPointerException that names the first child it cannot find. No view here is optional, so
 * every public field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FuelManualCalibrationItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ivDelete.
   */
  public final AppCompatImageView deleteButton;

  /**
   * Found under R.id.line1. It is typed as a plain View, so a view of any class with that id is
   * accepted.
   */
  public final View divider;

  public final AppCompatTextView fuelLiterLabel;

  public final AppCompatTextView fuelLiterValue;

  public final AppCompatTextView voltageLabel;

  public final AppCompatTextView voltageValue;

  private FuelManualCalibrationItemBinding(ConstraintLayout rootView,
      AppCompatImageView deleteButton, View divider,
      AppCompatTextView fuelLiterLabel, AppCompatTextView fuelLiterValue,
      AppCompatTextView voltageLabel, AppCompatTextView voltageValue) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.fuelLiterLabel = fuelLiterLabel;
    this.fuelLiterValue = fuelLiterValue;
    this.voltageLabel = voltageLabel;
    this.voltageValue = voltageValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FuelManualCalibrationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row, so the row's own root reaches bind rather than the
    // parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lay_fuel_manual_calibration_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FuelManualCalibrationItemBinding bind(View rootView) {
    // Tracks the id being checked, so the error after the labeled block names the missing view.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.line1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvFuelLiterLabel;
      AppCompatTextView fuelLiterLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLiterLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelLiterValue;
      AppCompatTextView fuelLiterValue = ViewBindings.findChildViewById(rootView, id);
      if (fuelLiterValue == null) {
        break missingId;
      }

      id = R.id.tvVoltageLabel;
      AppCompatTextView voltageLabel = ViewBindings.findChildViewById(rootView, id);
      if (voltageLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageValue;
      AppCompatTextView voltageValue = ViewBindings.findChildViewById(rootView, id);
      if (voltageValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is not.
      return new FuelManualCalibrationItemBinding((ConstraintLayout) rootView, deleteButton,
          divider, fuelLiterLabel, fuelLiterValue, voltageLabel, voltageValue);
    }
    // Reached only through a break. For example, a row without tvVoltageValue fails with a message
    // ending in id/tvVoltageValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
