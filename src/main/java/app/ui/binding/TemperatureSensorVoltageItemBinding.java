/*
 * Binds the lay_temperature_sensor_voltage_list_item layout. It holds a delete image, a plain View
 * line1 and three label and value text pairs for temperature, voltage from and voltage to. Only
 * the three-argument inflate exists, so a caller always gives a parent, which may be null, and
 * whether to attach. bind looks up the eight ids in order and throws a NullPointerException naming
 * the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TemperatureSensorVoltageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvTemperatureLabel;

  @NonNull
  public final AppCompatTextView tvTemperatureValue;

  @NonNull
  public final AppCompatTextView tvVoltageFromLabel;

  @NonNull
  public final AppCompatTextView tvVoltageFromValue;

  @NonNull
  public final AppCompatTextView tvVoltageToLabel;

  @NonNull
  public final AppCompatTextView tvVoltageToValue;

  /**
   * Six parameters share the type AppCompatTextView, so the argument order in bind's call alone
   * pairs each label and value with its field; a swap would still compile.
   */
  private TemperatureSensorVoltageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull View line1,
      @NonNull AppCompatTextView tvTemperatureLabel,
      @NonNull AppCompatTextView tvTemperatureValue,
      @NonNull AppCompatTextView tvVoltageFromLabel,
      @NonNull AppCompatTextView tvVoltageFromValue,
      @NonNull AppCompatTextView tvVoltageToLabel,
      @NonNull AppCompatTextView tvVoltageToValue) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line1 = line1;
    this.tvTemperatureLabel = tvTemperatureLabel;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvVoltageFromLabel = tvVoltageFromLabel;
    this.tvVoltageFromValue = tvVoltageFromValue;
    this.tvVoltageToLabel = tvVoltageToLabel;
    this.tvVoltageToValue = tvVoltageToValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a parent and attachToParent false, the root gets layout params built from parent but is
   * not added. With a null parent, it gets neither.
   */
  @NonNull
  public static TemperatureSensorVoltageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.lay_temperature_sensor_voltage_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; the view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureSensorVoltageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      // Example: if tvVoltageFromLabel is missing, the first four lookups succeed and the error
      // names tvVoltageFromLabel, even if later views are also absent.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureLabel;
      AppCompatTextView tvTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      AppCompatTextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvVoltageFromLabel;
      AppCompatTextView tvVoltageFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageFromLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageFromValue;
      AppCompatTextView tvVoltageFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageFromValue == null) {
        break missingId;
      }

      id = R.id.tvVoltageToLabel;
      AppCompatTextView tvVoltageToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageToLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageToValue;
      AppCompatTextView tvVoltageToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageToValue == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TemperatureSensorVoltageItemBinding((ConstraintLayout) rootView, ivDelete, line1,
          tvTemperatureLabel, tvTemperatureValue, tvVoltageFromLabel, tvVoltageFromValue,
          tvVoltageToLabel, tvVoltageToValue);
    }
    // The numeric id becomes a package:type/name string for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
