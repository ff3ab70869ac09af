/*
 * Holds direct references to the 30 required child views of one inflated card layout: a CardView,
 * an arrow image, a nested ConstraintLayout, 21 AppCompatTextViews and six plain Views, all under
 * a ConstraintLayout root. inflate builds the view tree from
 * R.layout.lay_fuel_abnormal_summary_card_item, attaches it if asked, then passes it to bind. bind
 * resolves every id in a fixed order and either builds the binding through the private constructor
 * or throws naming the first id it could not find. The binding only keeps references and sets no
 * text or state on the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FuelAbnormalSummaryCardItemBinding implements ViewBinding {
  /**
   * The root that bind searches under and getRoot returns. The public fields all point into this
   * view's tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed as ConstraintLayout, so the layout's view with this id must be that class or a subclass.
   * Views nested inside it are still reachable, because bind's lookups search whole subtrees.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * This and the following AppCompatTextView fields through tvWorkDuration are resolved the same
   * way. The binding never sets their text, so what they show is left entirely to the caller.
   */
  @NonNull
  public final AppCompatTextView tvActualDistance;

  @NonNull
  public final AppCompatTextView tvActualDistanceLabel;

  @NonNull
  public final AppCompatTextView tvActualDuration;

  @NonNull
  public final AppCompatTextView tvActualDurationLabel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFuelConsumed;

  @NonNull
  public final AppCompatTextView tvMileageActualLabel;

  @NonNull
  public final AppCompatTextView tvMileagePredefinedLabel;

  @NonNull
  public final AppCompatTextView tvMileageVariationLabel;

  @NonNull
  public final AppCompatTextView tvPredefinedDistance;

  @NonNull
  public final AppCompatTextView tvPredefinedDistanceLabel;

  @NonNull
  public final AppCompatTextView tvPredefinedDuration;

  @NonNull
  public final AppCompatTextView tvPredefinedDurationLabel;

  @NonNull
  public final AppCompatTextView tvVariation;

  @NonNull
  public final AppCompatTextView tvVariationDistance;

  @NonNull
  public final AppCompatTextView tvVariationDistanceLabel;

  @NonNull
  public final AppCompatTextView tvVariationDuration;

  @NonNull
  public final AppCompatTextView tvVariationDurationLabel;

  @NonNull
  public final AppCompatTextView tvVariationNo;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvWorkDuration;

  /**
   * The six fields typed as plain View accept a view of any class with the matching id, so their
   * lookups can fail only when the id is absent, never by a class mismatch.
   */
  @NonNull
  public final View viewActual;

  @NonNull
  public final View viewActualDivider;

  @NonNull
  public final View viewPredefined;

  @NonNull
  public final View viewVariation;

  @NonNull
  public final View viewVariationDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Takes 31 views in a fixed positional order. Twenty-one parameters share the AppCompatTextView
   * type and six share View, so a misordered argument in bind's call still compiles and silently
   * ties a field to the wrong view.
   */
  private FuelAbnormalSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvActualDistance,
      @NonNull AppCompatTextView tvActualDistanceLabel,
      @NonNull AppCompatTextView tvActualDuration,
      @NonNull AppCompatTextView tvActualDurationLabel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvFuelConsumed,
      @NonNull AppCompatTextView tvMileageActualLabel,
      @NonNull AppCompatTextView tvMileagePredefinedLabel,
      @NonNull AppCompatTextView tvMileageVariationLabel,
      @NonNull AppCompatTextView tvPredefinedDistance,
      @NonNull AppCompatTextView tvPredefinedDistanceLabel,
      @NonNull AppCompatTextView tvPredefinedDuration,
      @NonNull AppCompatTextView tvPredefinedDurationLabel, @NonNull AppCompatTextView tvVariation,
      @NonNull AppCompatTextView tvVariationDistance,
      @NonNull AppCompatTextView tvVariationDistanceLabel,
      @NonNull AppCompatTextView tvVariationDuration,
      @NonNull AppCompatTextView tvVariationDurationLabel,
      @NonNull AppCompatTextView tvVariationNo, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull AppCompatTextView tvWorkDuration, @NonNull View viewActual,
      @NonNull View viewActualDivider, @NonNull View viewPredefined, @NonNull View viewVariation,
      @NonNull View viewVariationDivider, @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvActualDistance = tvActualDistance;
    this.tvActualDistanceLabel = tvActualDistanceLabel;
    this.tvActualDuration = tvActualDuration;
    this.tvActualDurationLabel = tvActualDurationLabel;
    this.tvDistance = tvDistance;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvMileageActualLabel = tvMileageActualLabel;
    this.tvMileagePredefinedLabel = tvMileagePredefinedLabel;
    this.tvMileageVariationLabel = tvMileageVariationLabel;
    this.tvPredefinedDistance = tvPredefinedDistance;
    this.tvPredefinedDistanceLabel = tvPredefinedDistanceLabel;
    this.tvPredefinedDuration = tvPredefinedDuration;
    this.tvPredefinedDurationLabel = tvPredefinedDurationLabel;
    this.tvVariation = tvVariation;
    this.tvVariationDistance = tvVariationDistance;
    this.tvVariationDistanceLabel = tvVariationDistanceLabel;
    this.tvVariationDuration = tvVariationDuration;
    this.tvVariationDurationLabel = tvVariationDurationLabel;
    this.tvVariationNo = tvVariationNo;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWorkDuration = tvWorkDuration;
    this.viewActual = viewActual;
    this.viewActualDivider = viewActualDivider;
    this.viewPredefined = viewPredefined;
    this.viewVariation = viewVariation;
    this.viewVariationDivider = viewVariationDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast to ConstraintLayout. It is the same object
    // inflate produced or the caller passed to bind.
    return rootView;
  }

  /**
   * The only inflate overload in this class, so callers always supply parent, which may be null
   * when attachToParent is false. A non-null parent lets LayoutInflater build the root's
   * LayoutParams even when the root is not attached.
   */
  @NonNull
  public static FuelAbnormalSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the inflated card rather than parent, since bind
    // needs the card as its root.
    View root = inflater.inflate(R.layout.lay_fuel_abnormal_summary_card_item, parent, false);
    // parent must be non-null here because addView is called on it. Attaching happens before bind,
    // so bind behaves the same whether or not the card was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelAbnormalSummaryCardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child view that is not found.
    int id;
    // Thirty lookups run in field order, and each writes id before searching. Leaving the block
    // therefore leaves id naming the failed lookup and skips all later ones.
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById checks each child of rootView and that child's subtree, but not rootView
      // itself, and returns the first match in child order. The generic result is cast to CardView
      // at this assignment, so a view with this id but another class throws ClassCastException
      // rather than taking the missing-id path.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvActualDistance;
      AppCompatTextView tvActualDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDistance == null) {
        break missingId;
      }

      id = R.id.tvActualDistanceLabel;
      AppCompatTextView tvActualDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvActualDuration;
      AppCompatTextView tvActualDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDuration == null) {
        break missingId;
      }

      id = R.id.tvActualDurationLabel;
      AppCompatTextView tvActualDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumed;
      AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvMileageActualLabel;
      AppCompatTextView tvMileageActualLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageActualLabel == null) {
        break missingId;
      }

      id = R.id.tvMileagePredefinedLabel;
      AppCompatTextView tvMileagePredefinedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileagePredefinedLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageVariationLabel;
      AppCompatTextView tvMileageVariationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageVariationLabel == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDistance;
      AppCompatTextView tvPredefinedDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDistance == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDistanceLabel;
      AppCompatTextView tvPredefinedDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDuration;
      AppCompatTextView tvPredefinedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDuration == null) {
        break missingId;
      }

      id = R.id.tvPredefinedDurationLabel;
      AppCompatTextView tvPredefinedDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvVariation;
      AppCompatTextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      id = R.id.tvVariationDistance;
      AppCompatTextView tvVariationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDistance == null) {
        break missingId;
      }

      id = R.id.tvVariationDistanceLabel;
      AppCompatTextView tvVariationDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvVariationDuration;
      AppCompatTextView tvVariationDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDuration == null) {
        break missingId;
      }

      id = R.id.tvVariationDurationLabel;
      AppCompatTextView tvVariationDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvVariationNo;
      AppCompatTextView tvVariationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvWorkDuration;
      AppCompatTextView tvWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDuration == null) {
        break missingId;
      }

      id = R.id.viewActual;
      View viewActual = ViewBindings.findChildViewById(rootView, id);
      if (viewActual == null) {
        break missingId;
      }

      id = R.id.viewActualDivider;
      View viewActualDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewActualDivider == null) {
        break missingId;
      }

      id = R.id.viewPredefined;
      View viewPredefined = ViewBindings.findChildViewById(rootView, id);
      if (viewPredefined == null) {
        break missingId;
      }

      id = R.id.viewVariation;
      View viewVariation = ViewBindings.findChildViewById(rootView, id);
      if (viewVariation == null) {
        break missingId;
      }

      id = R.id.viewVariationDivider;
      View viewVariationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVariationDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned a view. The cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise, after all child lookups have
      // already run.
      return new FuelAbnormalSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard, ivArrow,
          layVehicleName, tvActualDistance, tvActualDistanceLabel, tvActualDuration,
          tvActualDurationLabel, tvDistance, tvFuelConsumed, tvMileageActualLabel,
          tvMileagePredefinedLabel, tvMileageVariationLabel, tvPredefinedDistance,
          tvPredefinedDistanceLabel, tvPredefinedDuration, tvPredefinedDurationLabel, tvVariation,
          tvVariationDistance, tvVariationDistanceLabel, tvVariationDuration,
          tvVariationDurationLabel, tvVariationNo, tvVehicleNumber, tvWorkDuration, viewActual,
          viewActualDivider, viewPredefined, viewVariation, viewVariationDivider,
          viewVerticalDivider);
    }
    // Example: if tvVariationNo and tvVehicleNumber are both absent, lookups succeed through
    // tvVariationDurationLabel. id then becomes R.id.tvVariationNo, that lookup returns null and
    // breaks, so tvVehicleNumber is never checked. The message names only the resource
    // package:id/tvVariationNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
