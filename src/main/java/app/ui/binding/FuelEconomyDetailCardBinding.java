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

import n1.a_2;
import n1.b_2;

/**
 * Holds the views of the fuel economy detail card; the constructor order of arguments differs from
 * the lookup order in bind, so both must change together.
 */
public final class FuelEconomyDetailCardBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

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

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDividerMileage;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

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
    // Passing parent keeps its layout params, while attaching waits for the flag below.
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
    // Lookups run in a set order; the first missing view ends the block and its id is the one
    // reported.
    missingId: {
      id = R.ViewIds.cvTripCard;
      CardView cvTripCard = (CardView) b_2.a(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.ViewIds.dash;
      // Plain View lookups have no cast, so any view type under this id is accepted.
      View dash = b_2.a(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.ViewIds.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) b_2.a(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.ViewIds.ivEndLocation;
      AppCompatImageView ivEndLocation = (AppCompatImageView) b_2.a(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.ViewIds.ivStartLocation;
      AppCompatImageView ivStartLocation = (AppCompatImageView) b_2.a(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.ViewIds.layDate;
      ConstraintLayout layDate = (ConstraintLayout) b_2.a(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.ViewIds.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) b_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tvDistance;
      AppCompatTextView tvDistance = (AppCompatTextView) b_2.a(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.ViewIds.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = (AppCompatTextView) b_2.a(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvEndLevel;
      AppCompatTextView tvEndLevel = (AppCompatTextView) b_2.a(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      id = R.ViewIds.tvEndLocation;
      AppCompatTextView tvEndLocation = (AppCompatTextView) b_2.a(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tvFuel;
      AppCompatTextView tvFuel = (AppCompatTextView) b_2.a(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.ViewIds.tvMileageDistance;
      AppCompatTextView tvMileageDistance = (AppCompatTextView) b_2.a(rootView, id);
      if (tvMileageDistance == null) {
        break missingId;
      }

      id = R.ViewIds.tvMileageDuration;
      AppCompatTextView tvMileageDuration = (AppCompatTextView) b_2.a(rootView, id);
      if (tvMileageDuration == null) {
        break missingId;
      }

      id = R.ViewIds.tvMileageDurationLabel;
      AppCompatTextView tvMileageDurationLabel = (AppCompatTextView) b_2.a(rootView, id);
      if (tvMileageDurationLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvMileageLabel;
      AppCompatTextView tvMileageLabel = (AppCompatTextView) b_2.a(rootView, id);
      if (tvMileageLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvStartLevel;
      AppCompatTextView tvStartLevel = (AppCompatTextView) b_2.a(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.ViewIds.tvStartLocation;
      AppCompatTextView tvStartLocation = (AppCompatTextView) b_2.a(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tvWorkHours;
      AppCompatTextView tvWorkHours = (AppCompatTextView) b_2.a(rootView, id);
      if (tvWorkHours == null) {
        break missingId;
      }

      id = R.ViewIds.tvWorkHoursLabel;
      AppCompatTextView tvWorkHoursLabel = (AppCompatTextView) b_2.a(rootView, id);
      if (tvWorkHoursLabel == null) {
        break missingId;
      }

      id = R.ViewIds.viewBottomDivider;
      // Divider views are required like the others; removing either from the layout makes bind
      // throw.
      View viewBottomDivider = b_2.a(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.ViewIds.viewBottomDividerMileage;
      View viewBottomDividerMileage = b_2.a(rootView, id);
      if (viewBottomDividerMileage == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the lookup order; a swap between same typed
      // views would compile and bind the wrong view.
      return new FuelEconomyDetailCardBinding((ConstraintLayout) rootView, ivArrow, layDate, tvDate,
          tvDistance, tvDistanceLabel, tvEndLevel, tvEndLocation, ivEndLocation, tvFuel,
          tvMileageDistance, tvMileageDuration, tvMileageDurationLabel, tvMileageLabel,
          tvStartLevel, tvStartLocation, ivStartLocation, tvWorkHours, tvWorkHoursLabel,
          viewBottomDivider, viewBottomDividerMileage, cvTripCard, dash);
    }
    // Only reached after a break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
