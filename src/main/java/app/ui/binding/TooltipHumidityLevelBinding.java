/*
 * Binds a small layout that holds a humidity icon, a value text and a TooltipLabelTextView label,
 * through the same inflate-then-bind path as the other bindings. bind resolves the three children
 * by id and throws a NullPointerException naming the first missing one. An extra single-argument
 * inflate builds the view detached from any parent.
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

public final class TooltipHumidityLevelBinding implements ViewBinding {
  /**
   * The layout's root, which is the object handed to bind after a cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView humidityIcon;

  @NonNull
  public final AppCompatTextView humidityValue;

  @NonNull
  public final TooltipLabelTextView humidityLabel;

  private TooltipHumidityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView humidityIcon, @NonNull AppCompatTextView humidityValue,
      @NonNull TooltipLabelTextView humidityLabel) {
    this.rootView = rootView;
    this.humidityIcon = humidityIcon;
    this.humidityValue = humidityValue;
    this.humidityLabel = humidityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout attributes have no parent to
   * resolve against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static TooltipHumidityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipHumidityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_humidity_level, parent, false);
    // A null parent with attachToParent true would fail here, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipHumidityLevelBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order: if both ivHumidity and tvHumidityValue are absent, the break
    // happens at ivHumidity and only that id appears in the message.
    missingId: {
      id = R.id.ivHumidity;
      AppCompatImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (humidityIcon == null) {
        break missingId;
      }

      id = R.id.tvHumidityValue;
      AppCompatTextView humidityValue = ViewBindings.findChildViewById(rootView, id);
      if (humidityValue == null) {
        break missingId;
      }

      id = R.id.tvHumiditylable;
      TooltipLabelTextView humidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (humidityLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even with all
      // three children present.
      return new TooltipHumidityLevelBinding((ConstraintLayout) rootView, humidityIcon,
          humidityValue, humidityLabel);
    }
    // getResourceName converts the remembered numeric id into its package-qualified name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
