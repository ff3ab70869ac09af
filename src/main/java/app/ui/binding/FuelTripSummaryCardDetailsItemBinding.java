/*
 * Binds the views of the lay_fuel_trip_summary_card_details_item layout, whose root must be a
 * ConstraintLayout, to typed fields. inflate creates the layout and hands its root to bind. bind
 * looks up every child view by id, and every one of them is required. It then either builds the
 * binding through the private constructor or throws an exception that names the first id it could
 * not find. Callers then fill the public fields and use getRoot to place the layout.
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

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any lookup returns null, so callers need no null checks.
 */
public final class FuelTripSummaryCardDetailsItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which lets getRoot return that type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Bound to R.id.viewBottomDivider and held as a plain View, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View bottomDividerView;

  /**
   * Bound to R.id.viewBottom, a plain View like bottomDividerView.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final AppCompatTextView costLabelText;

  @NonNull
  public final AppCompatTextView costText;

  @NonNull
  public final AppCompatTextView driverNameText;

  /**
   * Bound to R.id.dash and held as a plain View.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView dottedLineIcon;

  @NonNull
  public final AppCompatTextView endLocationText;

  @NonNull
  public final AppCompatImageView endLocationIcon;

  /**
   * Bound to R.id.llEndOdometer; the start counterpart uses llStartOdometer.
   */
  @NonNull
  public final LinearLayout endOdometerLayout;

  @NonNull
  public final AppCompatTextView endTimeText;

  /**
   * One of seven end value texts, suffixed One through Seven, each bound to the tvEndValue id with
   * the same suffix; the start value texts below follow the same pattern with tvStartValue ids.
   */
  @NonNull
  public final AppCompatTextView endValueFiveText;

  @NonNull
  public final AppCompatTextView endValueFourText;

  @NonNull
  public final AppCompatTextView endValueOneText;

  @NonNull
  public final AppCompatTextView endValueSevenText;

  @NonNull
  public final AppCompatTextView endValueSixText;

  @NonNull
  public final AppCompatTextView endValueThreeText;

  @NonNull
  public final AppCompatTextView endValueTwoText;

  @NonNull
  public final AppCompatTextView idleText;

  @NonNull
  public final AppCompatImageView idleIcon;

  @NonNull
  public final AppCompatImageView mapIcon;

  /**
   * Bound to R.id.map, not to an id named after the field, and separate from mapIcon, which comes
   * from ivMap.
   */
  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final AppCompatTextView runningText;

  @NonNull
  public final AppCompatImageView runningIcon;

  @NonNull
  public final AppCompatTextView startLocationText;

  @NonNull
  public final AppCompatImageView startLocationIcon;

  /**
   * Bound to R.id.llStartOdometer.
   */
  @NonNull
  public final LinearLayout startOdometerLayout;

  @NonNull
  public final AppCompatTextView startTimeText;

  /**
   * Bound to R.id.tvStartValueFive; the seven start value texts mirror the seven end value texts
   * one for one.
   */
  @NonNull
  public final AppCompatTextView startValueFiveText;

  @NonNull
  public final AppCompatTextView startValueFourText;

  @NonNull
  public final AppCompatTextView startValueOneText;

  @NonNull
  public final AppCompatTextView startValueSevenText;

  @NonNull
  public final AppCompatTextView startValueSixText;

  @NonNull
  public final AppCompatTextView startValueThreeText;

  @NonNull
  public final AppCompatTextView startValueTwoText;

  @NonNull
  public final AppCompatTextView stopText;

  @NonNull
  public final AppCompatImageView stopIcon;

  /**
   * Bound to R.id.cvTripCard, so the field name and the id differ.
   */
  @NonNull
  public final CardView tripCard;

  @NonNull
  public final AppCompatTextView tripDistanceLabelText;

  @NonNull
  public final AppCompatTextView tripDistanceText;

  @NonNull
  public final AppCompatTextView tripNoText;

  @NonNull
  public final AppCompatTextView usageLabelText;

  @NonNull
  public final AppCompatTextView usageText;

  /**
   * Only stores references. Its parameter order matches neither the field order exactly nor the
   * lookup order in bind. Adding a view therefore means updating the field, this parameter list,
   * the lookup and the constructor call at the end of bind in matching positions.
   */
  private FuelTripSummaryCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertText,
      @NonNull AppCompatImageView arrowIcon, @NonNull View bottomDividerView,
      @NonNull View bottomView, @NonNull ConstraintLayout constraintCard,
      @NonNull AppCompatTextView costLabelText, @NonNull AppCompatTextView costText,
      @NonNull AppCompatTextView driverNameText, @NonNull View dash,
      @NonNull AppCompatImageView dottedLineIcon, @NonNull AppCompatTextView endLocationText,
      @NonNull AppCompatImageView endLocationIcon, @NonNull LinearLayout endOdometerLayout,
      @NonNull AppCompatTextView endTimeText, @NonNull AppCompatTextView endValueFiveText,
      @NonNull AppCompatTextView endValueFourText, @NonNull AppCompatTextView endValueOneText,
      @NonNull AppCompatTextView endValueSevenText, @NonNull AppCompatTextView endValueSixText,
      @NonNull AppCompatTextView endValueThreeText, @NonNull AppCompatTextView endValueTwoText,
      @NonNull AppCompatTextView idleText, @NonNull AppCompatImageView idleIcon,
      @NonNull AppCompatImageView mapIcon, @NonNull LinearLayout mapLayout,
      @NonNull AppCompatTextView runningText, @NonNull AppCompatImageView runningIcon,
      @NonNull AppCompatTextView startLocationText, @NonNull AppCompatImageView startLocationIcon,
      @NonNull LinearLayout startOdometerLayout, @NonNull AppCompatTextView startTimeText,
      @NonNull AppCompatTextView startValueFiveText, @NonNull AppCompatTextView startValueFourText,
      @NonNull AppCompatTextView startValueOneText, @NonNull AppCompatTextView startValueSevenText,
      @NonNull AppCompatTextView startValueSixText, @NonNull AppCompatTextView startValueThreeText,
      @NonNull AppCompatTextView startValueTwoText, @NonNull AppCompatTextView stopText,
      @NonNull AppCompatImageView stopIcon, @NonNull CardView tripCard,
      @NonNull AppCompatTextView tripDistanceLabelText, @NonNull AppCompatTextView tripDistanceText,
      @NonNull AppCompatTextView tripNoText, @NonNull AppCompatTextView usageLabelText,
      @NonNull AppCompatTextView usageText) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.arrowIcon = arrowIcon;
    this.bottomDividerView = bottomDividerView;
    this.bottomView = bottomView;
    this.constraintCard = constraintCard;
    this.costLabelText = costLabelText;
    this.costText = costText;
    this.driverNameText = driverNameText;
    this.dash = dash;
    this.dottedLineIcon = dottedLineIcon;
    this.endLocationText = endLocationText;
    this.endLocationIcon = endLocationIcon;
    this.endOdometerLayout = endOdometerLayout;
    this.endTimeText = endTimeText;
    this.endValueFiveText = endValueFiveText;
    this.endValueFourText = endValueFourText;
    this.endValueOneText = endValueOneText;
    this.endValueSevenText = endValueSevenText;
    this.endValueSixText = endValueSixText;
    this.endValueThreeText = endValueThreeText;
    this.endValueTwoText = endValueTwoText;
    this.idleText = idleText;
    this.idleIcon = idleIcon;
    this.mapIcon = mapIcon;
    this.mapLayout = mapLayout;
    this.runningText = runningText;
    this.runningIcon = runningIcon;
    this.startLocationText = startLocationText;
    this.startLocationIcon = startLocationIcon;
    this.startOdometerLayout = startOdometerLayout;
    this.startTimeText = startTimeText;
    this.startValueFiveText = startValueFiveText;
    this.startValueFourText = startValueFourText;
    this.startValueOneText = startValueOneText;
    this.startValueSevenText = startValueSevenText;
    this.startValueSixText = startValueSixText;
    this.startValueThreeText = startValueThreeText;
    this.startValueTwoText = startValueTwoText;
    this.stopText = stopText;
    this.stopIcon = stopIcon;
    this.tripCard = tripCard;
    this.tripDistanceLabelText = tripDistanceLabelText;
    this.tripDistanceText = tripDistanceText;
    this.tripNoText = tripNoText;
    this.usageLabelText = usageLabelText;
    this.usageText = usageText;
  }

  /**
   * Returns the same ConstraintLayout the binding was built from. After inflate with
   * attachToParent false, this is the view the caller must add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a parent so the root's layout params come from it. Unlike the other binding, there is no
   * overload without a parent here.
   */
  @NonNull
  public static FuelTripSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.lay_fuel_trip_summary_card_details_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelTripSummaryCardDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the alphabetical order of their id names, not in field order, and the first
    // null stops all later lookups. For example, if both ivMap and tvCost are absent, the ivMap
    // check fails first, so ivMap is the name reported and tvCost is never looked up.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      // cvTripCard sorts after constraintCard, which is why the card lookup comes second.
      CardView tripCard = ViewBindings.findChildViewById(rootView, id);
      if (tripCard == null) {
        break missingId;
      }

      id = R.id.dash;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      AppCompatImageView dottedLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineIcon == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView endLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (endLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      AppCompatImageView idleIcon = ViewBindings.findChildViewById(rootView, id);
      if (idleIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView runningIcon = ViewBindings.findChildViewById(rootView, id);
      if (runningIcon == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView startLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (startLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      // llEndOdometer is checked before llStartOdometer because of alphabetical order.
      id = R.id.llEndOdometer;
      LinearLayout endOdometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (endOdometerLayout == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout startOdometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerLayout == null) {
        break missingId;
      }

      // The id map gives the LinearLayout stored as mapLayout. It is checked after both odometer
      // layouts because ll sorts before map.
      id = R.id.map;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      // Text lookups start here. alertText is the first of them because tvAlert sorts first among
      // the tv ids.
      id = R.id.tvAlert;
      AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tvCostLabel;
      AppCompatTextView costLabelText = ViewBindings.findChildViewById(rootView, id);
      if (costLabelText == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView endLocationText = ViewBindings.findChildViewById(rootView, id);
      if (endLocationText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      // The end value texts are fetched in alphabetical suffix order Five, Four, One, Seven, Six,
      // Three, Two. So a missing tvEndValueOne is reported only if tvEndValueFive and
      // tvEndValueFour were both found.
      id = R.id.tvEndValueFive;
      AppCompatTextView endValueFiveText = ViewBindings.findChildViewById(rootView, id);
      if (endValueFiveText == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView endValueFourText = ViewBindings.findChildViewById(rootView, id);
      if (endValueFourText == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView endValueOneText = ViewBindings.findChildViewById(rootView, id);
      if (endValueOneText == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView endValueSevenText = ViewBindings.findChildViewById(rootView, id);
      if (endValueSevenText == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView endValueSixText = ViewBindings.findChildViewById(rootView, id);
      if (endValueSixText == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView endValueThreeText = ViewBindings.findChildViewById(rootView, id);
      if (endValueThreeText == null) {
        break missingId;
      }

      id = R.id.tvEndValueTwo;
      AppCompatTextView endValueTwoText = ViewBindings.findChildViewById(rootView, id);
      if (endValueTwoText == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView idleText = ViewBindings.findChildViewById(rootView, id);
      if (idleText == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView runningText = ViewBindings.findChildViewById(rootView, id);
      if (runningText == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView startLocationText = ViewBindings.findChildViewById(rootView, id);
      if (startLocationText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // The start value texts use the same alphabetical suffix order as the end ones: Five, Four,
      // One, Seven, Six, Three, Two.
      id = R.id.tvStartValueFive;
      AppCompatTextView startValueFiveText = ViewBindings.findChildViewById(rootView, id);
      if (startValueFiveText == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView startValueFourText = ViewBindings.findChildViewById(rootView, id);
      if (startValueFourText == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView startValueOneText = ViewBindings.findChildViewById(rootView, id);
      if (startValueOneText == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView startValueSevenText = ViewBindings.findChildViewById(rootView, id);
      if (startValueSevenText == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView startValueSixText = ViewBindings.findChildViewById(rootView, id);
      if (startValueSixText == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView startValueThreeText = ViewBindings.findChildViewById(rootView, id);
      if (startValueThreeText == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView startValueTwoText = ViewBindings.findChildViewById(rootView, id);
      if (startValueTwoText == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // Each value text is checked before its label, because the label id sorts after it. The same
      // holds for tvCost before tvCostLabel and tvUsage before tvUsageLabel.
      id = R.id.tvTripDistance;
      AppCompatTextView tripDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tripDistanceText == null) {
        break missingId;
      }

      id = R.id.tvTripDistanceLabel;
      AppCompatTextView tripDistanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tripDistanceLabelText == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      AppCompatTextView tripNoText = ViewBindings.findChildViewById(rootView, id);
      if (tripNoText == null) {
        break missingId;
      }

      // tvUsage is checked before tvUsageLabel for the same alphabetical reason.
      id = R.id.tvUsage;
      AppCompatTextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      id = R.id.tvUsageLabel;
      AppCompatTextView usageLabelText = ViewBindings.findChildViewById(rootView, id);
      if (usageLabelText == null) {
        break missingId;
      }

      // viewBottom and viewBottomDivider are the last required ids. Passing both checks means
      // every lookup in this method succeeded.
      id = R.id.viewBottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found. The arguments follow the constructor's
      // parameter order, not the lookup order above.
      return new FuelTripSummaryCardDetailsItemBinding((ConstraintLayout) rootView, alertText,
          arrowIcon, bottomDividerView, bottomView, constraintCard, costLabelText, costText,
          driverNameText, dash, dottedLineIcon, endLocationText, endLocationIcon, endOdometerLayout,
          endTimeText, endValueFiveText, endValueFourText, endValueOneText, endValueSevenText,
          endValueSixText, endValueThreeText, endValueTwoText, idleText, idleIcon, mapIcon,
          mapLayout, runningText, runningIcon, startLocationText, startLocationIcon,
          startOdometerLayout, startTimeText, startValueFiveText, startValueFourText,
          startValueOneText, startValueSevenText, startValueSixText, startValueThreeText,
          startValueTwoText, stopText, stopIcon, tripCard, tripDistanceLabelText, tripDistanceText,
          tripNoText, usageLabelText, usageText);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view surfaces at bind time, with its name, instead of later as
    // a null field on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
