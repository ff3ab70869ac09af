/*
 * Binds the lay_toll_detail_card_item layout: a CardView, a nested ConstraintLayout, eight text
 * views and a divider. All of them are public final fields named exactly after their ids. inflate
 * creates the tree without letting the inflater attach it, adds it to parent when attachToParent
 * is true, and hands the root to bind. bind resolves the eleven views in constructor order. It
 * either builds the binding over the ConstraintLayout root or throws for the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TollDetailCardBinding
    implements ViewBinding {
          /**
           * The view handed to bind, after the cast to ConstraintLayout. It is private and reached
           * through getRoot, unlike the child fields.
           */
          @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final ConstraintLayout layVehicle;

  @NonNull
  public final AppCompatTextView tvCostLabel;

  @NonNull
  public final AppCompatTextView tvCostValue;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvDurationValue;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTollNumber;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget class sits at viewDivider.
   */
  @NonNull
  public final View viewDivider;

  private TollDetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAnalogCard,
                                @NonNull ConstraintLayout layVehicle,
                                @NonNull AppCompatTextView tvCostLabel,
                                @NonNull AppCompatTextView tvCostValue,
                                @NonNull AppCompatTextView tvDistanceLabel,
                                @NonNull AppCompatTextView tvDistanceValue,
                                @NonNull AppCompatTextView tvDurationLabel,
                                @NonNull AppCompatTextView tvDurationValue,
                                @NonNull AppCompatTextView tvLocation,
                                @NonNull AppCompatTextView tvTollNumber, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.layVehicle = layVehicle;
    this.tvCostLabel = tvCostLabel;
    this.tvCostValue = tvCostValue;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDurationLabel = tvDurationLabel;
    this.tvDurationValue = tvDurationValue;
    this.tvLocation = tvLocation;
    this.tvTollNumber = tvTollNumber;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TollDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root take layout parameters from parent and
    // leaves the adding to the next lines.
    View root = inflater.inflate(R.layout.lay_toll_detail_card_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TollDetailCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in constructor order. Example: if tvCostLabel exists but tvCostValue does not,
      // id is R.id.tvCostValue at the break, and tvDistanceLabel through viewDivider are never
      // searched.
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      ConstraintLayout layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.tvCostLabel;
      AppCompatTextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tvCostValue;
      AppCompatTextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValue == null) {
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

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvDurationValue;
      AppCompatTextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // If a widget class other than AppCompatTextView sits at tvLocation or tvTollNumber, the
      // generic assignment throws ClassCastException instead of producing the missing-view
      // message.
      id = R.id.tvTollNumber;
      AppCompatTextView tvTollNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTollNumber == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new TollDetailCardBinding((ConstraintLayout) rootView, cvAnalogCard, layVehicle,
          tvCostLabel, tvCostValue, tvDistanceLabel, tvDistanceValue, tvDurationLabel,
          tvDurationValue, tvLocation, tvTollNumber, viewDivider);
    }
    // Reachable only through a break, so id holds the id of the view that was not found, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
