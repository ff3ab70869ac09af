/*
 * Binds the lay_vehicle_header_item layout to typed fields for a guideline, a status icon, a plain
 * divider view and five text views. inflate builds the tree and defers to bind, which walks the
 * eight ids in order and keeps the current id in a local so the throw can name it. The private
 * constructor is called only after all eight views were found. getRoot returns the
 * ConstraintLayout root, which is not looked up but cast from the bound view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class VehicleHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A Guideline is a ConstraintLayout helper, but it is required here like any visible child, so
   * its absence fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView vehicleStatusIcon;

  /**
   * Typed as plain View, so any view class carrying the id R.id.line satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView locationLabel;

  @NonNull
  public final AppCompatTextView vehicleLabel;

  @NonNull
  public final AppCompatTextView vehicleAddressView;

  @NonNull
  public final AppCompatTextView vehicleNameView;

  @NonNull
  public final AppCompatTextView vehicleStatusView;

  private VehicleHeaderItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView vehicleStatusIcon, @NonNull View divider,
      @NonNull AppCompatTextView locationLabel, @NonNull AppCompatTextView vehicleLabel,
      @NonNull AppCompatTextView vehicleAddressView, @NonNull AppCompatTextView vehicleNameView,
      @NonNull AppCompatTextView vehicleStatusView) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.vehicleStatusIcon = vehicleStatusIcon;
    this.divider = divider;
    this.locationLabel = locationLabel;
    this.vehicleLabel = vehicleLabel;
    this.vehicleAddressView = vehicleAddressView;
    this.vehicleNameView = vehicleNameView;
    this.vehicleStatusView = vehicleStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VehicleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not parent, because attachment is done manually after inflation; that
    // step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_vehicle_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled so each failed lookup can leave with a single break, and the throw after the block
    // needs no per-view branches.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivVehicleStatus;
      AppCompatImageView vehicleStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this lookup cannot fail with ClassCastException; only
      // absence can fail it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvLabelLocation;
      AppCompatTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelVehicle;
      AppCompatTextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleAddress;
      AppCompatTextView vehicleAddressView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAddressView == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView vehicleNameView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameView == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatus;
      AppCompatTextView vehicleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusView == null) {
        break missingId;
      }

      // The argument order follows the constructor. Five of the arguments are AppCompatTextView,
      // so a transposition would still compile but bind the wrong views.
      return new VehicleHeaderItemBinding((ConstraintLayout) rootView, guideline, vehicleStatusIcon,
          divider, locationLabel, vehicleLabel, vehicleAddressView, vehicleNameView,
          vehicleStatusView);
    }
    // id is definitely assigned here because every break follows an assignment. For example, a
    // missing tvVehicleStatus leaves id at R.id.tvVehicleStatus, the last of the eight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
