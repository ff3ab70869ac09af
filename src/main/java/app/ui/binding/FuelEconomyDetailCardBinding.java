/*
 * Holds references to every view in a fuel economy detail card under a ConstraintLayout root:
 * date, distance, start and end location and level, fuel, mileage, work hours, dividers and a trip
 * card. inflate builds the card from its layout resource, optionally attaches it to the non-null
 * parent, and delegates to bind. bind looks up twenty-two children and stops at the first missing
 * one, throwing with its resource name. If all are found, it passes them to the private
 * constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FuelEconomyDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * layDate is a nested ConstraintLayout found by id, separate from rootView, so it can be missing
   * and is checked like any other child.
   */
  @NonNull
  public final ConstraintLayout layDate;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvEndLevel;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatTextView tvFuel;

  @NonNull
  public final AppCompatTextView tvMileageDistance;

  @NonNull
  public final AppCompatTextView tvMileageDuration;

  @NonNull
  public final AppCompatTextView tvMileageDurationLabel;

  @NonNull
  public final AppCompatTextView tvMileageLabel;

  @NonNull
  public final AppCompatTextView tvStartLevel;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final AppCompatTextView tvWorkHours;

  @NonNull
  public final AppCompatTextView tvWorkHoursLabel;

  /**
   * The divider fields are typed as plain View, so no cast is applied and any widget class with
   * the matching id is accepted.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDividerMileage;

  @NonNull
  public final CardView cvTripCard;

  /**
   * dash is also a plain View; bind looks it up second, right after the trip card.
   */
  @NonNull
  public final View dash;

  /**
   * The parameter order here differs from the lookup order in bind: cvTripCard and dash come last
   * here but first in bind. Callers of this constructor must match this list, not the lookup
   * sequence.
   */
  private FuelEconomyDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layDate,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceLabel, @NonNull AppCompatTextView tvEndLevel,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatTextView tvFuel, @NonNull AppCompatTextView tvMileageDistance,
      @NonNull AppCompatTextView tvMileageDuration,
      @NonNull AppCompatTextView tvMileageDurationLabel, @NonNull AppCompatTextView tvMileageLabel,
      @NonNull AppCompatTextView tvStartLevel, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatImageView ivStartLocation, @NonNull AppCompatTextView tvWorkHours,
      @NonNull AppCompatTextView tvWorkHoursLabel, @NonNull View viewBottomDivider,
      @NonNull View viewBottomDividerMileage, @NonNull CardView cvTripCard, @NonNull View dash) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layDate = layDate;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvEndLevel = tvEndLevel;
    this.tvEndLocation = tvEndLocation;
    this.ivEndLocation = ivEndLocation;
    this.tvFuel = tvFuel;
    this.tvMileageDistance = tvMileageDistance;
    this.tvMileageDuration = tvMileageDuration;
    this.tvMileageDurationLabel = tvMileageDurationLabel;
    this.tvMileageLabel = tvMileageLabel;
    this.tvStartLevel = tvStartLevel;
    this.tvStartLocation = tvStartLocation;
    this.ivStartLocation = ivStartLocation;
    this.tvWorkHours = tvWorkHours;
    this.tvWorkHoursLabel = tvWorkHoursLabel;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDividerMileage = viewBottomDividerMileage;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelEconomyDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is supplied but attach is false, so the root's layout params are resolved against
    // parent before it is optionally added below.
    View root = inflater.inflate(R.layout.lay_fuel_economy_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelEconomyDetailCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in alphabetical order of id name. The id reported on failure is therefore the
    // alphabetically first missing one: a layout lacking both tvFuel and layDate reports layDate,
    // because layDate is checked sixth and tvFuel twelfth.
    missingId: {
      id = R.id.cvTripCard;
      CardView cvTripCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.dash;
      // No cast here, since only View is needed, so a missing id is the only way this step can
      // fail.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.layDate;
      // The cast to ConstraintLayout throws ClassCastException, not the missing-view error, if the
      // layout declares layDate as a different ViewGroup type.
      ConstraintLayout layDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvEndLevel;
      AppCompatTextView tvEndLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      // Like every text view here, this one is cast to AppCompatTextView, so the layout must
      // produce that class, or a subclass of it, for this id.
      AppCompatTextView tvFuel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvMileageDistance;
      AppCompatTextView tvMileageDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDistance == null) {
        break missingId;
      }

      id = R.id.tvMileageDuration;
      AppCompatTextView tvMileageDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDuration == null) {
        break missingId;
      }

      id = R.id.tvMileageDurationLabel;
      AppCompatTextView tvMileageDurationLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageLabel;
      AppCompatTextView tvMileageLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvStartLevel;
      AppCompatTextView tvStartLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvWorkHours;
      AppCompatTextView tvWorkHours = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHours == null) {
        break missingId;
      }

      id = R.id.tvWorkHoursLabel;
      AppCompatTextView tvWorkHoursLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHoursLabel == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // The two dividers are checked last; a layout missing only one of them gets through all
      // twenty earlier lookups before failing.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerMileage;
      View viewBottomDividerMileage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerMileage == null) {
        break missingId;
      }

      // Arguments must follow the constructor signature, not the lookup order. Fourteen parameters
      // share the AppCompatTextView type, so swapping two would compile and silently bind the
      // wrong text views.
      return new FuelEconomyDetailCardBinding((ConstraintLayout) rootView, ivArrow, layDate, tvDate,
          tvDistance, tvDistanceLabel, tvEndLevel, tvEndLocation, ivEndLocation, tvFuel,
          tvMileageDistance, tvMileageDuration, tvMileageDurationLabel, tvMileageLabel,
          tvStartLevel, tvStartLocation, ivStartLocation, tvWorkHours, tvWorkHoursLabel,
          viewBottomDivider, viewBottomDividerMileage, cvTripCard, dash);
    }
    // Only a break reaches this point, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failing view can be located in the layout
    // without translating a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
