/*
 * Gives a vehicle cost card item typed access to a card, an arrow image, a vehicle section, and
 * day, distance and hour label-value pairs. inflate creates the item layout and passes its root to
 * bind. bind performs ten lookups in field order and returns one holder only when all succeed;
 * otherwise it throws naming the first id not found. The private constructor stores the views in
 * final fields, so a holder stays tied to the views of one inflated item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VehicleCostCardBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout passed to bind. findChildViewById never matches it, so its own id
   * is not checked.
   */
  private final ConstraintLayout root;

  public final CardView cvAnalogCard;

  public final AppCompatImageView ivArrow;

  public final ConstraintLayout layVehicle;

  public final AppCompatTextView tvDayLabel;

  public final AppCompatTextView tvDayValue;

  public final AppCompatTextView tvDistanceLabel;

  public final AppCompatTextView tvDistanceValue;

  public final AppCompatTextView tvHourLabel;

  public final AppCompatTextView tvHourValue;

  public final AppCompatTextView tvVehicle;

  private VehicleCostCardBinding(ConstraintLayout root, CardView cvAnalogCard,
      AppCompatImageView ivArrow, ConstraintLayout layVehicle, AppCompatTextView tvDayLabel,
      AppCompatTextView tvDayValue, AppCompatTextView tvDistanceLabel,
      AppCompatTextView tvDistanceValue, AppCompatTextView tvHourLabel,
      AppCompatTextView tvHourValue, AppCompatTextView tvVehicle) {
    this.root = root;
    this.cvAnalogCard = cvAnalogCard;
    this.ivArrow = ivArrow;
    this.layVehicle = layVehicle;
    this.tvDayLabel = tvDayLabel;
    this.tvDayValue = tvDayValue;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHourLabel = tvHourLabel;
    this.tvHourValue = tvHourValue;
    this.tvVehicle = tvVehicle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static VehicleCostCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the item root rather than parent, while parent still
    // shapes the layout parameters. parent.addView then attaches only when requested, and fails on
    // a null parent.
    View root = inflater.inflate(R.layout.lay_vehicle_cost_card_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VehicleCostCardBinding bind(View rootView) {
    int id;
    // Lookups run from cvAnalogCard to tvVehicle. If, say, only tvHourValue and tvVehicle are
    // missing, the checks stop at the ninth and the message names tvHourValue.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      ConstraintLayout layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      AppCompatTextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvDayValue;
      AppCompatTextView tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      AppCompatTextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvHourValue;
      AppCompatTextView tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a ConstraintLayout, even though
      // every child was found.
      return new VehicleCostCardBinding((ConstraintLayout) rootView, cvAnalogCard, ivArrow,
          layVehicle, tvDayLabel, tvDayValue, tvDistanceLabel, tvDistanceValue, tvHourLabel,
          tvHourValue, tvVehicle);
    }
    // The message is the fixed prefix joined to the resource name by concat, for example ending in
    // id/tvVehicle when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
