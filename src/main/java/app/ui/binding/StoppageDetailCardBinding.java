/*
 * Holds typed references to the views of the stoppage detail card,
 * R.layout.lay_stoppage_detail_card, in twelve fields. inflate builds the tree and bind finds each
 * required child by ID, checking each for null in a fixed order before calling the private
 * constructor. The first missing child stops binding with a NullPointerException carrying its
 * resource name, so every field of a built instance is non-null. getRoot returns the root
 * ConstraintLayout, which is kept apart from the inner cardLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class StoppageDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID constraintCard. This is a separate field from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView stoppageCard;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Found under the ID ivMap. It is distinct from mapContainer, which is a LinearLayout found
   * under the ID map.
   */
  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  /**
   * Found under the ID map and typed as a LinearLayout, so a different view class under that ID
   * fails the assignment in bind.
   */
  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final AppCompatTextView endStoppageTime;

  @NonNull
  public final AppCompatTextView kmsLabel;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView startStoppageTime;

  /**
   * Found under tvStopCount. It is a separate view from stoppageCount, which is found under
   * tvStoppageCount, so the two near-identical names must not be swapped.
   */
  @NonNull
  public final AppCompatTextView stopCount;

  @NonNull
  public final AppCompatTextView stoppageCount;

  /**
   * Private; bind is the only caller, and it passes the checked views in this parameter order. A
   * new view needs a field, a parameter and a lookup together.
   */
  private StoppageDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull CardView stoppageCard,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView mapIcon,
      @NonNull ConstraintLayout vehicleNameLayout, @NonNull LinearLayout mapContainer,
      @NonNull AppCompatTextView endStoppageTime, @NonNull AppCompatTextView kmsLabel,
      @NonNull AppCompatTextView location, @NonNull AppCompatTextView startStoppageTime,
      @NonNull AppCompatTextView stopCount, @NonNull AppCompatTextView stoppageCount) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.stoppageCard = stoppageCard;
    this.arrowIcon = arrowIcon;
    this.mapIcon = mapIcon;
    this.vehicleNameLayout = vehicleNameLayout;
    this.mapContainer = mapContainer;
    this.endStoppageTime = endStoppageTime;
    this.kmsLabel = kmsLabel;
    this.location = location;
    this.startStoppageTime = startStoppageTime;
    this.stopCount = stopCount;
    this.stoppageCount = stoppageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoppageDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters for the root. The
    // attach happens below.
    View root = inflater.inflate(R.layout.lay_stoppage_detail_card, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    // The root is attached before bind runs, so a missing view throws with the root already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoppageDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups run in this fixed order, so when several views are missing, the earliest here is
    // reported; for example, constraintCard is reported before tvStoppageCount.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cvStoppageCard;
      CardView stoppageCard = ViewBindings.findChildViewById(rootView, id);
      if (stoppageCard == null) {
        break missingId;
      }

      // R.id.ivArrow is the same ID the card summary binding looks up. IDs are shared across
      // layouts, and the search here is limited to views under this rootView.
      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvEndStoppageTime;
      AppCompatTextView endStoppageTime = ViewBindings.findChildViewById(rootView, id);
      if (endStoppageTime == null) {
        break missingId;
      }

      id = R.id.tvKmsLabel;
      AppCompatTextView kmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (kmsLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tvStartStoppageTime;
      AppCompatTextView startStoppageTime = ViewBindings.findChildViewById(rootView, id);
      if (startStoppageTime == null) {
        break missingId;
      }

      id = R.id.tvStopCount;
      AppCompatTextView stopCount = ViewBindings.findChildViewById(rootView, id);
      if (stopCount == null) {
        break missingId;
      }

      id = R.id.tvStoppageCount;
      AppCompatTextView stoppageCount = ViewBindings.findChildViewById(rootView, id);
      if (stoppageCount == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass. A root that is not a ConstraintLayout
      // throws a ClassCastException, not the missing-view exception.
      return new StoppageDetailCardBinding((ConstraintLayout) rootView, cardLayout, stoppageCard,
          arrowIcon, mapIcon, vehicleNameLayout, mapContainer, endStoppageTime, kmsLabel, location,
          startStoppageTime, stopCount, stoppageCount);
    }
    // id still holds the ID of the failed lookup. getResourceName gives its package:type/entry
    // form; for example, the name ends in id/map when the map container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
