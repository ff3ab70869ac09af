/*
 * Binds the load sensor dialog layout. inflate builds the view tree from its layout resource. bind
 * then looks up two buttons, two text inputs and two labels by id and stores them in final public
 * fields through a private constructor. The lookups run in a fixed order and stop at the first
 * missing id with a NullPointerException that names it, so a binding that is returned always holds
 * all six views.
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

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadSensorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Unlike cancelButton, this is typed as a plain Button. The view found under btnSave is cast to
   * this type when bind assigns it, so a view of an unrelated class there fails with a
   * ClassCastException.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final AppCompatEditText loadValueInput;

  @NonNull
  public final AppCompatEditText voltageValueInput;

  @NonNull
  public final AppCompatTextView loadLabel;

  @NonNull
  public final AppCompatTextView voltageLabel;

  private LoadSensorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull Button saveButton,
      @NonNull AppCompatEditText loadValueInput, @NonNull AppCompatEditText voltageValueInput,
      @NonNull AppCompatTextView loadLabel, @NonNull AppCompatTextView voltageLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.loadValueInput = loadValueInput;
    this.voltageValueInput = voltageValueInput;
    this.loadLabel = loadLabel;
    this.voltageLabel = voltageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadSensorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadSensorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so that the parent only supplies layout params. Adding the
    // root is done separately below.
    View root = inflater.inflate(R.layout.lay_load_sensor_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadSensorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // After a break, id holds the id of the lookup that failed. If btnSave and tvVoltageLabel are
    // both missing, only btnSave is reported, because it is looked up first.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.etLoadValue;
      AppCompatEditText loadValueInput = ViewBindings.findChildViewById(rootView, id);
      if (loadValueInput == null) {
        break missingId;
      }

      id = R.id.etVoltageValue;
      AppCompatEditText voltageValueInput = ViewBindings.findChildViewById(rootView, id);
      if (voltageValueInput == null) {
        break missingId;
      }

      id = R.id.tvLoadLabel;
      AppCompatTextView loadLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageLabel;
      AppCompatTextView voltageLabel = ViewBindings.findChildViewById(rootView, id);
      if (voltageLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoadSensorDialogBinding((ConstraintLayout) rootView, cancelButton, saveButton,
          loadValueInput, voltageValueInput, loadLabel, voltageLabel);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
