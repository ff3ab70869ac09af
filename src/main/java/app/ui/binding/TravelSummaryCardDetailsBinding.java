/*
 * Holds typed references to the root and the child views of the
 * lay_travel_summary_card_details_item layout, so callers can fill a travel summary card without
 * repeated id lookups. A caller gets an instance from inflate, which builds the view tree and
 * passes it to bind, or by calling bind directly on a view tree that is already inflated. bind
 * looks up 51 child views by resource id in alphabetical order of their field names. It stops at
 * the first one that is absent and throws; otherwise it passes them all, together with the root
 * cast to ConstraintLayout, to the private constructor. Every reference is final and no other
 * state is kept, so a binding stays tied to the single view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
 * Implements ViewBinding only through getRoot, which lets code that knows just the interface reach
 * the root view without knowing this field list.
 */
public final class TravelSummaryCardDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it receives,
   * so its declared type is ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * First lookup in bind; if the layout lacks this id, no other child is searched and the error
   * names cardConstraint.
   */
  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView cvTravelCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDottedLine;

  @NonNull
  public final AppCompatImageView ivEndFlag;

  @NonNull
  public final AppCompatImageView ivStartFlag;

  /**
   * Lookups run alphabetically, so layEndTime is checked before layTime and a layout lacking both
   * reports layEndTime.
   */
  @NonNull
  public final ConstraintLayout layEndTime;

  @NonNull
  public final ConstraintLayout layTime;

  /**
   * bind only checks that a view of this class with this id exists beneath the root; it does not
   * look inside these containers.
   */
  @NonNull
  public final LinearLayout llEndOdometer;

  @NonNull
  public final LinearLayout llStartOdometer;

  /**
   * The idle, inactive, running and stop progress bars are resolved in that alphabetical order,
   * and each has a matching state label and total-duration text field declared further down.
   */
  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarInactive;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final ProgressBar progressbarStop;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvAvgTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * The seven end-value fields are checked in alphabetical order of their spelled-out suffix
   * (Five, Four, One, Seven, Six, Three, Two), not numeric order, so with several missing the
   * error names the first in that order, e.g. tvEndValueFive before tvEndValueOne.
   */
  @NonNull
  public final AppCompatTextView tvEndValueFive;

  @NonNull
  public final AppCompatTextView tvEndValueFour;

  @NonNull
  public final AppCompatTextView tvEndValueOne;

  @NonNull
  public final AppCompatTextView tvEndValueSeven;

  @NonNull
  public final AppCompatTextView tvEndValueSix;

  @NonNull
  public final AppCompatTextView tvEndValueThree;

  @NonNull
  public final AppCompatTextView tvEndValueTwo;

  /**
   * Each state label is looked up just before its TotalDuration field, so a card missing both
   * tvIdle and tvIdleTotalDuration reports tvIdle.
   */
  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleTotalDuration;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvInactiveTotalDuration;

  @NonNull
  public final AppCompatTextView tvMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView tvMaxTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningTotalDuration;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * The start values follow the same alphabetical order as the end values; a missing
   * tvStartValueTwo is reported only if every view checked before it was found.
   */
  @NonNull
  public final AppCompatTextView tvStartValueFive;

  @NonNull
  public final AppCompatTextView tvStartValueFour;

  @NonNull
  public final AppCompatTextView tvStartValueOne;

  @NonNull
  public final AppCompatTextView tvStartValueSeven;

  @NonNull
  public final AppCompatTextView tvStartValueSix;

  @NonNull
  public final AppCompatTextView tvStartValueThree;

  @NonNull
  public final AppCompatTextView tvStartValueTwo;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvStopTotalDuration;

  @NonNull
  public final AppCompatTextView tvTotalTravelDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTravelDistanceValue;

  /**
   * Typed as plain View, so any view class at this id passes; the two dividers are the last
   * lookups, so their absence is reported only after every other child was found.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewCentreDivider;

  /**
   * Private, so an instance comes only from bind, directly or through inflate, which passes a
   * value for every parameter only after all lookups have succeeded; the constructor itself stores
   * each argument without checks.
   */
  private TravelSummaryCardDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cardConstraint, @NonNull CardView cvTravelCard,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDottedLine,
      @NonNull AppCompatImageView ivEndFlag, @NonNull AppCompatImageView ivStartFlag,
      @NonNull ConstraintLayout layEndTime, @NonNull ConstraintLayout layTime,
      @NonNull LinearLayout llEndOdometer, @NonNull LinearLayout llStartOdometer,
      @NonNull ProgressBar progressbarIdle, @NonNull ProgressBar progressbarInactive,
      @NonNull ProgressBar progressbarRunning, @NonNull ProgressBar progressbarStop,
      @NonNull AppCompatTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvAvgTotalSpeedValue,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvEndValueFive, @NonNull AppCompatTextView tvEndValueFour,
      @NonNull AppCompatTextView tvEndValueOne, @NonNull AppCompatTextView tvEndValueSeven,
      @NonNull AppCompatTextView tvEndValueSix, @NonNull AppCompatTextView tvEndValueThree,
      @NonNull AppCompatTextView tvEndValueTwo, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvIdleTotalDuration, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvInactiveTotalDuration, @NonNull AppCompatTextView tvMaxSpeedLabel,
      @NonNull AppCompatTextView tvMaxTotalSpeedValue, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvRunningTotalDuration, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStartValueFive, @NonNull AppCompatTextView tvStartValueFour,
      @NonNull AppCompatTextView tvStartValueOne, @NonNull AppCompatTextView tvStartValueSeven,
      @NonNull AppCompatTextView tvStartValueSix, @NonNull AppCompatTextView tvStartValueThree,
      @NonNull AppCompatTextView tvStartValueTwo, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvStopTotalDuration,
      @NonNull AppCompatTextView tvTotalTravelDistanceLabel,
      @NonNull AppCompatTextView tvTravelDistanceValue, @NonNull View viewBottomDivider,
      @NonNull View viewCentreDivider) {
    // Several neighbouring parameters share a type, so the parameter list, these assignments and
    // the call at the end of bind must keep the same order; a swapped pair would still compile but
    // point fields at the wrong views.
    this.rootLayout = rootLayout;
    this.cardConstraint = cardConstraint;
    this.cvTravelCard = cvTravelCard;
    this.ivArrow = ivArrow;
    this.ivDottedLine = ivDottedLine;
    this.ivEndFlag = ivEndFlag;
    this.ivStartFlag = ivStartFlag;
    this.layEndTime = layEndTime;
    this.layTime = layTime;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.progressbarIdle = progressbarIdle;
    this.progressbarInactive = progressbarInactive;
    this.progressbarRunning = progressbarRunning;
    this.progressbarStop = progressbarStop;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgTotalSpeedValue = tvAvgTotalSpeedValue;
    this.tvDriverName = tvDriverName;
    this.tvEndDate = tvEndDate;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvEndValueFive = tvEndValueFive;
    this.tvEndValueFour = tvEndValueFour;
    this.tvEndValueOne = tvEndValueOne;
    this.tvEndValueSeven = tvEndValueSeven;
    this.tvEndValueSix = tvEndValueSix;
    this.tvEndValueThree = tvEndValueThree;
    this.tvEndValueTwo = tvEndValueTwo;
    this.tvIdle = tvIdle;
    this.tvIdleTotalDuration = tvIdleTotalDuration;
    this.tvInactive = tvInactive;
    this.tvInactiveTotalDuration = tvInactiveTotalDuration;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvMaxTotalSpeedValue = tvMaxTotalSpeedValue;
    this.tvRunning = tvRunning;
    this.tvRunningTotalDuration = tvRunningTotalDuration;
    this.tvStartDate = tvStartDate;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStartValueFive = tvStartValueFive;
    this.tvStartValueFour = tvStartValueFour;
    this.tvStartValueOne = tvStartValueOne;
    this.tvStartValueSeven = tvStartValueSeven;
    this.tvStartValueSix = tvStartValueSix;
    this.tvStartValueThree = tvStartValueThree;
    this.tvStartValueTwo = tvStartValueTwo;
    this.tvStop = tvStop;
    this.tvStopTotalDuration = tvStopTotalDuration;
    this.tvTotalTravelDistanceLabel = tvTotalTravelDistanceLabel;
    this.tvTravelDistanceValue = tvTravelDistanceValue;
    this.viewBottomDivider = viewBottomDivider;
    this.viewCentreDivider = viewCentreDivider;
  }

  /**
   * Returns the same root on every call; the narrowed ConstraintLayout return type lets callers
   * use constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the card and binds it in one step. When attachToParent is true, parent must be
   * non-null because it is dereferenced to add the new root; when false, parent may be null and
   * the root is returned unattached.
   */
  @NonNull
  public static TravelSummaryCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater take layout parameters from parent
    // without attaching the root, so inflation and attachment stay separate steps.
    View root = inflater.inflate(R.layout.lay_travel_summary_card_details_item, parent, false);
    // With attachToParent true and a null parent, this branch throws NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any required id fails here, not later
    // when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and which contains all 51 ids;
   * ViewBindings.findChildViewById searches beneath rootView, so a child may sit at any depth.
   */
  @NonNull
  public static TravelSummaryCardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Each null result breaks straight past the return to the error path, so the return inside the
    // block is reached only when every lookup succeeded, with no nested ifs or exception handling.
    missingId: {
      // Each step assigns id before its lookup because a break reads the last assigned value, e.g.
      // if cvTravelCard is missing, id still equals R.id.cvTravelCard when control leaves the
      // block.
      id = R.id.cardConstraint;
      // The result type is inferred from the local variable, so a view that has this id but a
      // different class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.cvTravelCard;
      CardView cvTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      AppCompatImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivEndFlag;
      AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEndFlag == null) {
        break missingId;
      }

      id = R.id.ivStartFlag;
      AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFlag == null) {
        break missingId;
      }

      id = R.id.layEndTime;
      ConstraintLayout layEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layEndTime == null) {
        break missingId;
      }

      id = R.id.layTime;
      ConstraintLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.llEndOdometer;
      LinearLayout llEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llEndOdometer == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout llStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llStartOdometer == null) {
        break missingId;
      }

      id = R.id.progressbarIdle;
      ProgressBar progressbarIdle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarIdle == null) {
        break missingId;
      }

      id = R.id.progressbarInactive;
      ProgressBar progressbarInactive = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInactive == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRunning == null) {
        break missingId;
      }

      id = R.id.progressbarStop;
      ProgressBar progressbarStop = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStop == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgTotalSpeedValue;
      AppCompatTextView tvAvgTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndValueFive;
      AppCompatTextView tvEndValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFive == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView tvEndValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFour == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView tvEndValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueOne == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView tvEndValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSeven == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView tvEndValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSix == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView tvEndValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueThree == null) {
        break missingId;
      }

      id = R.id.tvEndValueTwo;
      AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueTwo == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleTotalDuration;
      AppCompatTextView tvIdleTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveTotalDuration;
      AppCompatTextView tvInactiveTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedLabel;
      AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxTotalSpeedValue;
      AppCompatTextView tvMaxTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningTotalDuration;
      AppCompatTextView tvRunningTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartValueFive;
      AppCompatTextView tvStartValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFive == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView tvStartValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFour == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView tvStartValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueOne == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView tvStartValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSeven == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView tvStartValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSix == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView tvStartValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueThree == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView tvStartValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueTwo == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopTotalDuration;
      AppCompatTextView tvStopTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalTravelDistanceLabel;
      AppCompatTextView tvTotalTravelDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTravelDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelDistanceValue;
      AppCompatTextView tvTravelDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDistanceValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewCentreDivider;
      View viewCentreDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCentreDivider == null) {
        break missingId;
      }

      // Reached only when none of the 51 lookups returned null; rootView is cast here, so a root
      // that is not a ConstraintLayout fails at this line even though every child was found.
      return new TravelSummaryCardDetailsBinding((ConstraintLayout) rootView, cardConstraint,
          cvTravelCard, ivArrow, ivDottedLine, ivEndFlag, ivStartFlag, layEndTime, layTime,
          llEndOdometer, llStartOdometer, progressbarIdle, progressbarInactive, progressbarRunning,
          progressbarStop, tvAvgSpeedLabel, tvAvgTotalSpeedValue, tvDriverName, tvEndDate,
          tvEndLocation, tvEndTime, tvEndValueFive, tvEndValueFour, tvEndValueOne, tvEndValueSeven,
          tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvIdle, tvIdleTotalDuration, tvInactive,
          tvInactiveTotalDuration, tvMaxSpeedLabel, tvMaxTotalSpeedValue, tvRunning,
          tvRunningTotalDuration, tvStartDate, tvStartLocation, tvStartTime, tvStartValueFive,
          tvStartValueFour, tvStartValueOne, tvStartValueSeven, tvStartValueSix, tvStartValueThree,
          tvStartValueTwo, tvStop, tvStopTotalDuration, tvTotalTravelDistanceLabel,
          tvTravelDistanceValue, viewBottomDivider, viewCentreDivider);
    }
    // Reached only through a break, so id is the id whose lookup returned null; getResourceName
    // gives its full package:type/name form, e.g. a missing tvStop yields a name ending in
    // id/tvStop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate ever hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
