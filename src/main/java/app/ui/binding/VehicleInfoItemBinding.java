/*
 * Binds a vehicle info row layout, a ConstraintLayout with an icon, a label, a value and a bottom
 * divider, to typed references. inflate inflates the layout and hands its root to bind. bind
 * resolves the children by id in order and either builds the binding or throws with the name of
 * the first missing id.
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

/**
 * A view binding class for the layout file R.layout.lay_vehicle_info_item
 */
public final class VehicleInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, because bind assigns it by casting rootView itself rather than looking up
   * an id; it gives public access to the view that getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final View bottomDivider;

  private VehicleInfoItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView value, @NonNull View bottomDivider) {
    this.root = root;
    this.layout = layout;
    this.icon = icon;
    this.label = label;
    this.value = value;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookup order is ivIcon, tvLabel, tvValue, viewBottomDivider; when several are absent, the
   * exception names the earliest of them in that order.
   */
  @NonNull
  public static VehicleInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup and no null check here; the cast passes only if rootView is a ConstraintLayout,
      // otherwise ClassCastException is thrown before tvLabel is tried.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvLabel;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new VehicleInfoItemBinding((ConstraintLayout) rootView, layout, icon, label, value,
          bottomDivider);
    }
    // id still holds the failed lookup's id; getResourceName gives its package:id/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached afterwards only when requested; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.lay_vehicle_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VehicleInfoItemBinding.bind(root);
  }
}
