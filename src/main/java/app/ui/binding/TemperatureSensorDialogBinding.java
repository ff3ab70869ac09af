/*
 * Gives typed access to the views of R.layout.lay_temperature_sensor_dialog. Both inflate
 * overloads build the view tree and then hand its root to bind. bind looks up eight child views by
 * id, and the private constructor keeps them in public final fields: two buttons, three edit
 * fields and three text views. A binding is returned only if every lookup succeeds and the root
 * casts to ConstraintLayout.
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

/**
 * All fields are final and set once in the constructor, so an instance keeps pointing at the views
 * of one tree. A new tree needs a new inflate or bind.
 */
public final class TemperatureSensorDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before storing it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnCancel;

  public final Button btnSave;

  public final AppCompatEditText etTemperatureValue;

  public final AppCompatEditText etVoltageFromValue;

  public final AppCompatEditText etVoltageToValue;

  public final AppCompatTextView tvTemperature;

  public final AppCompatTextView tvVoltageFrom;

  public final AppCompatTextView tvVoltageTo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private TemperatureSensorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull Button btnSave,
      @NonNull AppCompatEditText etTemperatureValue, @NonNull AppCompatEditText etVoltageFromValue,
      @NonNull AppCompatEditText etVoltageToValue, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvVoltageFrom, @NonNull AppCompatTextView tvVoltageTo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etTemperatureValue = etTemperatureValue;
    this.etVoltageFromValue = etVoltageFromValue;
    this.etVoltageToValue = etVoltageToValue;
    this.tvTemperature = tvTemperature;
    this.tvVoltageFrom = tvVoltageFrom;
    this.tvVoltageTo = tvVoltageTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureSensorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means no container is used, so the root view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureSensorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. This way
    // parent can still supply layout params, while bind receives the layout's own root rather than
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_temperature_sensor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureSensorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. The lookups
    // run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etTemperatureValue;
      AppCompatEditText etTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (etTemperatureValue == null) {
        break missingId;
      }

      id = R.id.etVoltageFromValue;
      AppCompatEditText etVoltageFromValue = ViewBindings.findChildViewById(rootView, id);
      if (etVoltageFromValue == null) {
        break missingId;
      }

      id = R.id.etVoltageToValue;
      AppCompatEditText etVoltageToValue = ViewBindings.findChildViewById(rootView, id);
      if (etVoltageToValue == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvVoltageFrom;
      AppCompatTextView tvVoltageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageFrom == null) {
        break missingId;
      }

      id = R.id.tvVoltageTo;
      AppCompatTextView tvVoltageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
      // that happens only after all eight lookups have passed.
      return new TemperatureSensorDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etTemperatureValue, etVoltageFromValue, etVoltageToValue, tvTemperature, tvVoltageFrom,
          tvVoltageTo);
    }
    // The numeric id becomes its full resource name. For example, a missing save button gives a
    // message ending in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
