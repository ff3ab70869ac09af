/*
 * Binds the lay_tooltip_temperature_item layout, which has one image view and two text views.
 * inflate creates the tree under the given parent without letting the inflater attach it, adds it
 * itself when asked, and then calls bind. bind looks up the three views in a fixed order. It
 * either builds the instance or throws, naming the first id it could not find. Fields are named
 * for their role rather than their ids; for example temperatureIcon comes from ivTemperature.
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

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TemperatureTooltipBinding
    implements ViewBinding {
          @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView temperatureIcon;

  @NonNull
  public final TooltipLabelTextView temperatureLabel;

  @NonNull
  public final AppCompatTextView temperatureValue;

  private TemperatureTooltipBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView temperatureIcon,
                                    @NonNull TooltipLabelTextView temperatureLabel,
                                    @NonNull AppCompatTextView temperatureValue) {
    this.rootView = rootView;
    this.temperatureIcon = temperatureIcon;
    this.temperatureLabel = temperatureLabel;
    this.temperatureValue = temperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureTooltipBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_temperature_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureTooltipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivTemperature;
      AppCompatImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.tvTemperatureLabel;
      // The label must be a TooltipLabelTextView. If another widget class sits at this id,
      // assigning the result of the generic lookup throws ClassCastException instead of reaching
      // the missing-view message.
      TooltipLabelTextView temperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLabel == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      AppCompatTextView temperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (temperatureValue == null) {
        break missingId;
      }

      return new TemperatureTooltipBinding((ConstraintLayout) rootView, temperatureIcon,
          temperatureLabel, temperatureValue);
    }
    // This String has the same name as the block label above. Java keeps labels and variables in
    // separate namespaces, so both are allowed. Example: if tvTemperatureValue is absent, id still
    // holds that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
