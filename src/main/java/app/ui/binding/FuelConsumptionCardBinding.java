/*
 * Gives typed access to the fuel consumption card layout: the outer card, a guideline, the vehicle
 * layout, thirteen text views and two dividers. inflate creates the view tree and hands its root
 * to bind. bind runs eighteen lookups in a fixed order and throws on the first missing id.
 * Otherwise it passes every view, with the root cast to ConstraintLayout, to the private
 * constructor. Nothing is fetched later; callers read the public final fields directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FuelConsumptionCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, so it is also the parent that every lookup
   * searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fuelCard;

  /**
   * A Guideline is a layout helper rather than visible content, yet bind treats it like any other
   * required view and stops if guideline11 is absent.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A nested ConstraintLayout inside the root, found by the id layVehicle; it is a separate object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout vehicleLayout;

  @NonNull
  public final AppCompatTextView basedLabelText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView distanceMileageText;

  @NonNull
  public final AppCompatTextView distancePerLitreText;

  @NonNull
  public final AppCompatTextView distancePerLitreValueText;

  @NonNull
  public final AppCompatTextView distanceValueText;

  @NonNull
  public final AppCompatTextView durationPerLitreText;

  @NonNull
  public final AppCompatTextView durationPerLitreValueText;

  @NonNull
  public final AppCompatTextView fuelConsumedLabelText;

  @NonNull
  public final AppCompatTextView hourBaseMileageText;

  @NonNull
  public final AppCompatTextView vehicleNumberText;

  @NonNull
  public final AppCompatTextView workDurationText;

  @NonNull
  public final AppCompatTextView workDurationValueText;

  /**
   * Found under viewBottomDivider, the same id name the driver rating card binds; lookups only
   * search inside this root, so the two layouts do not interfere.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Typed as plain View, so any view class under viewVerticalDivider passes the lookup.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Takes the root plus eighteen views in the order bind found them; being private, it is
   * reachable only after all eighteen lookups returned non-null.
   */
  private FuelConsumptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fuelCard, @NonNull Guideline guideline,
      @NonNull ConstraintLayout vehicleLayout, @NonNull AppCompatTextView basedLabelText,
      @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView distanceMileageText,
      @NonNull AppCompatTextView distancePerLitreText,
      @NonNull AppCompatTextView distancePerLitreValueText,
      @NonNull AppCompatTextView distanceValueText,
      @NonNull AppCompatTextView durationPerLitreText,
      @NonNull AppCompatTextView durationPerLitreValueText,
      @NonNull AppCompatTextView fuelConsumedLabelText,
      @NonNull AppCompatTextView hourBaseMileageText, @NonNull AppCompatTextView vehicleNumberText,
      @NonNull AppCompatTextView workDurationText, @NonNull AppCompatTextView workDurationValueText,
      @NonNull View bottomDivider, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.fuelCard = fuelCard;
    this.guideline = guideline;
    this.vehicleLayout = vehicleLayout;
    this.basedLabelText = basedLabelText;
    this.distanceText = distanceText;
    this.distanceMileageText = distanceMileageText;
    this.distancePerLitreText = distancePerLitreText;
    this.distancePerLitreValueText = distancePerLitreValueText;
    this.distanceValueText = distanceValueText;
    this.durationPerLitreText = durationPerLitreText;
    this.durationPerLitreValueText = durationPerLitreValueText;
    this.fuelConsumedLabelText = fuelConsumedLabelText;
    this.hourBaseMileageText = hourBaseMileageText;
    this.vehicleNumberText = vehicleNumberText;
    this.workDurationText = workDurationText;
    this.workDurationValueText = workDurationValueText;
    this.bottomDivider = bottomDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelConsumptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false here; attachToParent true is
    // handled by addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_fuel_consumption_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so the same checks apply both
    // ways.
    return bind(root);
  }

  @NonNull
  public static FuelConsumptionCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // code after it reports exactly one missing view. The order below decides which one: if
    // tvFuelConsumedLabel, the twelfth lookup, and viewVerticalDivider, the eighteenth, were both
    // absent, only tvFuelConsumedLabel would be named.
    missingId: {
      id = R.id.fuelCard;
      // The generic result is checked against the declared type on assignment, so a view of
      // another class under fuelCard throws ClassCastException here rather than yielding null.
      CardView fuelCard = ViewBindings.findChildViewById(rootView, id);
      if (fuelCard == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      ConstraintLayout vehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLayout == null) {
        break missingId;
      }

      id = R.id.tvBasedLabel;
      AppCompatTextView basedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (basedLabelText == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvDistanceMileage;
      AppCompatTextView distanceMileageText = ViewBindings.findChildViewById(rootView, id);
      if (distanceMileageText == null) {
        break missingId;
      }

      id = R.id.tvDistancePerLitre;
      AppCompatTextView distancePerLitreText = ViewBindings.findChildViewById(rootView, id);
      if (distancePerLitreText == null) {
        break missingId;
      }

      id = R.id.tvDistancePerLitreValue;
      AppCompatTextView distancePerLitreValueText = ViewBindings.findChildViewById(rootView, id);
      if (distancePerLitreValueText == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView distanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (distanceValueText == null) {
        break missingId;
      }

      id = R.id.tvDurationPerLitre;
      AppCompatTextView durationPerLitreText = ViewBindings.findChildViewById(rootView, id);
      if (durationPerLitreText == null) {
        break missingId;
      }

      id = R.id.tvDurationPerLitreValue;
      AppCompatTextView durationPerLitreValueText = ViewBindings.findChildViewById(rootView, id);
      if (durationPerLitreValueText == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedLabel;
      AppCompatTextView fuelConsumedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumedLabelText == null) {
        break missingId;
      }

      id = R.id.tvHourBaseMileage;
      AppCompatTextView hourBaseMileageText = ViewBindings.findChildViewById(rootView, id);
      if (hourBaseMileageText == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      id = R.id.tvWorkDuration;
      AppCompatTextView workDurationText = ViewBindings.findChildViewById(rootView, id);
      if (workDurationText == null) {
        break missingId;
      }

      id = R.id.tvWorkDurationValue;
      AppCompatTextView workDurationValueText = ViewBindings.findChildViewById(rootView, id);
      if (workDurationValueText == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new FuelConsumptionCardBinding((ConstraintLayout) rootView, fuelCard, guideline,
          vehicleLayout, basedLabelText, distanceText, distanceMileageText, distancePerLitreText,
          distancePerLitreValueText, distanceValueText, durationPerLitreText,
          durationPerLitreValueText, fuelConsumedLabelText, hourBaseMileageText, vehicleNumberText,
          workDurationText, workDurationValueText, bottomDivider, verticalDivider);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the id even
    // though only its integer value was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that name, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
