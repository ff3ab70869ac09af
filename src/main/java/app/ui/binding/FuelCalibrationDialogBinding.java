/*
 * Binds a dialog layout for entering a fuel level in liters against a voltage value. It holds
 * labels for both inputs plus cancel and save buttons. Callers get an instance from inflate, with
 * or without a parent, or from bind on an existing root. bind resolves the six child views in a
 * fixed order and throws with the resource name of the first one not found. The root
 * ConstraintLayout is returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FuelCalibrationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Typed as a plain Button, unlike cancelButton. The cast in bind therefore accepts any Button
   * subclass found under btnSave.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final AppCompatEditText fuelLiterInput;

  @NonNull
  public final AppCompatEditText voltageInput;

  @NonNull
  public final AppCompatTextView fuelLiterLabel;

  @NonNull
  public final AppCompatTextView voltageLabel;

  private FuelCalibrationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull Button saveButton,
      @NonNull AppCompatEditText fuelLiterInput, @NonNull AppCompatEditText voltageInput,
      @NonNull AppCompatTextView fuelLiterLabel, @NonNull AppCompatTextView voltageLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.fuelLiterInput = fuelLiterInput;
    this.voltageInput = voltageInput;
    this.fuelLiterLabel = fuelLiterLabel;
    this.voltageLabel = voltageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent.
    // Attachment happens only through the explicit addView when requested.
    View root = inflater.inflate(R.layout.lay_fuel_manual_calibration_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelCalibrationDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the failing view. If etVoltageValue
    // is absent, btnCancel, btnSave and etFuelLiterValue are found first, the block is left at the
    // voltage lookup, and the message names etVoltageValue.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below the root, not the root itself. The cast on assignment
      // throws ClassCastException if the view under this ID has another class.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.etFuelLiterValue;
      AppCompatEditText fuelLiterInput = ViewBindings.findChildViewById(rootView, id);
      if (fuelLiterInput == null) {
        break missingId;
      }

      id = R.id.etVoltageValue;
      AppCompatEditText voltageInput = ViewBindings.findChildViewById(rootView, id);
      if (voltageInput == null) {
        break missingId;
      }

      id = R.id.tvFuelLiterLabel;
      AppCompatTextView fuelLiterLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLiterLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      AppCompatTextView voltageLabel = ViewBindings.findChildViewById(rootView, id);
      if (voltageLabel == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new FuelCalibrationDialogBinding((ConstraintLayout) rootView, cancelButton, saveButton,
          fuelLiterInput, voltageInput, fuelLiterLabel, voltageLabel);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
