/*
 * Holds typed references to the views of a loading/unloading detail card. These are a card view,
 * an inner constraint layout, arrow, time, location and map icons, a vehicle-name area, a map
 * container, and text views for date-time, location, label, value and unit. inflate creates the
 * card from its layout and passes the root to bind. bind finds the thirteen children by ID in a
 * fixed order and builds the binding through the private constructor. All fields are final and
 * non-null once bind returns.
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

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingUnloadingDetailCardBinding implements ViewBinding {
  /**
   * The outermost layout of the card. It is distinct from constraintCard, which bind finds beneath
   * it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  /**
   * The card view is looked up like any other child, so in the layout it sits below the root
   * rather than being the root.
   */
  @NonNull
  public final CardView cvLoadingUnloadingCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLoadingTime;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * A LinearLayout container despite its name; bind's cast requires a LinearLayout or subclass
   * under R.id.map.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvLoadDateTime;

  @NonNull
  public final AppCompatTextView tvLoadLocation;

  /**
   * Label, value and unit are three separate text views, so each can be set or styled on its own.
   */
  @NonNull
  public final AppCompatTextView tvLoadingUnLoadingLabel;

  @NonNull
  public final AppCompatTextView tvLoadingUnLoadingUnit;

  @NonNull
  public final AppCompatTextView tvLoadingUnLoadingValue;

  private LoadingUnloadingDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvLoadingUnloadingCard,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLoadingTime,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layVehicleName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvLoadDateTime, @NonNull AppCompatTextView tvLoadLocation,
      @NonNull AppCompatTextView tvLoadingUnLoadingLabel,
      @NonNull AppCompatTextView tvLoadingUnLoadingUnit,
      @NonNull AppCompatTextView tvLoadingUnLoadingValue) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvLoadingUnloadingCard = cvLoadingUnloadingCard;
    this.ivArrow = ivArrow;
    this.ivLoadingTime = ivLoadingTime;
    this.ivLocation = ivLocation;
    this.ivMap = ivMap;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvLoadDateTime = tvLoadDateTime;
    this.tvLoadLocation = tvLoadLocation;
    this.tvLoadingUnLoadingLabel = tvLoadingUnLoadingLabel;
    this.tvLoadingUnLoadingUnit = tvLoadingUnLoadingUnit;
    this.tvLoadingUnLoadingValue = tvLoadingUnLoadingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This file has no single-argument overload, so callers always state the parent and the
   * attachment. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LoadingUnloadingDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the card root itself, which bind needs. A null parent
    // still works, but the root then gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.lay_loading_unloading_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingUnloadingDetailCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path,
    // with id naming the lookup that returned null.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvLoadingUnloadingCard;
      CardView cvLoadingUnloadingCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingUnloadingCard == null) {
        break missingId;
      }

      // Each cast assumes this exact class or a subclass; a view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLoadingTime;
      AppCompatImageView ivLoadingTime =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTime == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvLoadDateTime;
      AppCompatTextView tvLoadDateTime =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDateTime == null) {
        break missingId;
      }

      id = R.id.tvLoadLocation;
      AppCompatTextView tvLoadLocation =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadLocation == null) {
        break missingId;
      }

      id = R.id.tvLoadingUnLoadingLabel;
      AppCompatTextView tvLoadingUnLoadingLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnLoadingLabel == null) {
        break missingId;
      }

      id = R.id.tvLoadingUnLoadingUnit;
      AppCompatTextView tvLoadingUnLoadingUnit =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnLoadingUnit == null) {
        break missingId;
      }

      id = R.id.tvLoadingUnLoadingValue;
      AppCompatTextView tvLoadingUnLoadingValue =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnLoadingValue == null) {
        break missingId;
      }

      // The root is cast as well; a root that is not a ConstraintLayout throws ClassCastException
      // here even if all thirteen children were found.
      return new LoadingUnloadingDetailCardBinding((ConstraintLayout) rootView, constraintCard,
          cvLoadingUnloadingCard, ivArrow, ivLoadingTime, ivLocation, ivMap, layVehicleName, map,
          tvLoadDateTime, tvLoadLocation, tvLoadingUnLoadingLabel, tvLoadingUnLoadingUnit,
          tvLoadingUnLoadingValue);
    }
    // If only tvLoadingUnLoadingUnit is absent, id is R.id.tvLoadingUnLoadingUnit at this point
    // and the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
