/*
 * Wraps a LinearLayout panel of map controls: six card buttons for follow, immobilize, locate,
 * parking, share and trip classification, plus image views for four of them. Only bind is offered,
 * so the caller supplies a root that is already inflated. bind looks up all ten children in order
 * and throws a NullPointerException naming the first one not found. Otherwise it builds the
 * binding through the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class MapButtonsPanelBinding implements ViewBinding {
  /**
   * Panel root, returned by getRoot; the cast to LinearLayout happens only once all children have
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons are typed as CardView, matching the views looked up under the btn ids.
   */
  @NonNull
  public final CardView btnFollow;

  @NonNull
  public final CardView btnImmobilize;

  @NonNull
  public final CardView btnLocateMeVehicle;

  @NonNull
  public final CardView btnParking;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView btnTripClassification;

  /**
   * Image views exist for immobilize, locate, parking and trip classification; follow and share
   * have no matching image view here.
   */
  @NonNull
  public final AppCompatImageView ivImmobilize;

  @NonNull
  public final AppCompatImageView ivLocateMeVehicle;

  @NonNull
  public final AppCompatImageView ivParking;

  @NonNull
  public final AppCompatImageView ivTripClassification;

  /**
   * Private; callers obtain instances only from bind, after every lookup has succeeded.
   */
  private MapButtonsPanelBinding(@NonNull LinearLayout rootView, @NonNull CardView btnFollow,
      @NonNull CardView btnImmobilize, @NonNull CardView btnLocateMeVehicle,
      @NonNull CardView btnParking, @NonNull CardView btnShare,
      @NonNull CardView btnTripClassification, @NonNull AppCompatImageView ivImmobilize,
      @NonNull AppCompatImageView ivLocateMeVehicle, @NonNull AppCompatImageView ivParking,
      @NonNull AppCompatImageView ivTripClassification) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnImmobilize = btnImmobilize;
    this.btnLocateMeVehicle = btnLocateMeVehicle;
    this.btnParking = btnParking;
    this.btnShare = btnShare;
    this.btnTripClassification = btnTripClassification;
    this.ivImmobilize = ivImmobilize;
    this.ivLocateMeVehicle = ivLocateMeVehicle;
    this.ivParking = ivParking;
    this.ivTripClassification = ivTripClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no inflate counterpart, so the panel must already exist in an inflated tree before this is
   * called.
   */
  @NonNull
  public static MapButtonsPanelBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break out of this block leaves it on the failed
    // view; if only ivParking is absent, the first eight lookups succeed and the break comes at
    // the ninth with id equal to R.id.ivParking.
    missingId: {
      id = R.id.btnFollow;
      CardView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnImmobilize;
      CardView btnImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (btnImmobilize == null) {
        break missingId;
      }

      id = R.id.btnLocateMeVehicle;
      CardView btnLocateMeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMeVehicle == null) {
        break missingId;
      }

      id = R.id.btnParking;
      CardView btnParking = ViewBindings.findChildViewById(rootView, id);
      if (btnParking == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTripClassification;
      CardView btnTripClassification = ViewBindings.findChildViewById(rootView, id);
      if (btnTripClassification == null) {
        break missingId;
      }

      id = R.id.ivImmobilize;
      AppCompatImageView ivImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (ivImmobilize == null) {
        break missingId;
      }

      id = R.id.ivLocateMeVehicle;
      AppCompatImageView ivLocateMeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivLocateMeVehicle == null) {
        break missingId;
      }

      id = R.id.ivParking;
      AppCompatImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      id = R.id.ivTripClassification;
      AppCompatImageView ivTripClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivTripClassification == null) {
        break missingId;
      }

      return new MapButtonsPanelBinding((LinearLayout) rootView, btnFollow, btnImmobilize,
          btnLocateMeVehicle, btnParking, btnShare, btnTripClassification, ivImmobilize,
          ivLocateMeVehicle, ivParking, ivTripClassification);
    }
    // Builds the error from the resource name of the failed id and throws it, so no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
