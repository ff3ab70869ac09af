/*
 * Maps the travel summary card layout to thirty typed view references so callers can fill the card
 * without id lookups. A binding comes either from the inflate overloads, which create the layout
 * from R.layout.travel_summary_card and then delegate to bind, or from handing an existing root
 * straight to bind. bind resolves each id below the root in a fixed order, and only when all
 * thirty resolve does it call the private constructor; the first missing id ends the lookups with
 * a NullPointerException naming it. Each reference is final, so a binding always points at the
 * views under the single root it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds one travel summary card: vehicle and driver, the four time shares with their
 * progress bars, speeds, distance, start and end locations and the odometer digits.
 */
public final class TravelSummaryCardBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the given root to this class after all
   * lookups, so the card layout's root must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like most fields here, an AppCompatTextView; bind's generic lookup casts to the field type, so
   * an id in the layout that points at a plain TextView throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView avgSpeed;

  @NonNull
  public final AppCompatTextView distanceUnit;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView endLocation;

  /**
   * The four ProgressBar fields accept a ProgressBar or any subclass; a different view class under
   * one of these ids makes bind throw ClassCastException at that lookup rather than the missing-id
   * exception.
   */
  @NonNull
  public final ProgressBar idleProgress;

  @NonNull
  public final ProgressBar inactiveProgress;

  @NonNull
  public final AppCompatTextView idleTimeText;

  @NonNull
  public final AppCompatTextView inactiveTimeText;

  @NonNull
  public final AppCompatTextView maxSpeed;

  @NonNull
  public final AppCompatTextView runningDistance;

  @NonNull
  public final ProgressBar runningProgress;

  @NonNull
  public final AppCompatTextView runningTimeText;

  /**
   * Seven digit views with seven separate ids, not a list or array; code that walks them must name
   * each field, and bind requires all seven to exist.
   */
  @NonNull
  public final AppCompatTextView startOdometerDigit0;

  @NonNull
  public final AppCompatTextView startOdometerDigit1;

  @NonNull
  public final AppCompatTextView startOdometerDigit2;

  @NonNull
  public final AppCompatTextView startOdometerDigit3;

  @NonNull
  public final AppCompatTextView startOdometerDigit4;

  @NonNull
  public final AppCompatTextView startOdometerDigit5;

  @NonNull
  public final AppCompatTextView startOdometerDigit6;

  @NonNull
  public final AppCompatTextView startLocation;

  /**
   * The stop digits match the start digits one for one: seven views, the same type and the same
   * numbering from 0 to 6.
   */
  @NonNull
  public final AppCompatTextView stopOdometerDigit0;

  @NonNull
  public final AppCompatTextView stopOdometerDigit1;

  @NonNull
  public final AppCompatTextView stopOdometerDigit2;

  @NonNull
  public final AppCompatTextView stopOdometerDigit3;

  @NonNull
  public final AppCompatTextView stopOdometerDigit4;

  @NonNull
  public final AppCompatTextView stopOdometerDigit5;

  @NonNull
  public final AppCompatTextView stopOdometerDigit6;

  @NonNull
  public final ProgressBar stopProgress;

  @NonNull
  public final AppCompatTextView stopTimeText;

  @NonNull
  public final AppCompatTextView vehicleNumber;

  /**
   * Parameter order must match the argument order in bind exactly; because most parameters share
   * the type AppCompatTextView, swapping two in either place still compiles and binds the wrong
   * views.
   */
  private TravelSummaryCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView avgSpeed, @NonNull AppCompatTextView distanceUnit,
      @NonNull AppCompatTextView driverName, @NonNull AppCompatTextView endLocation,
      @NonNull ProgressBar idleProgress, @NonNull ProgressBar inactiveProgress,
      @NonNull AppCompatTextView idleTimeText, @NonNull AppCompatTextView inactiveTimeText,
      @NonNull AppCompatTextView maxSpeed, @NonNull AppCompatTextView runningDistance,
      @NonNull ProgressBar runningProgress, @NonNull AppCompatTextView runningTimeText,
      @NonNull AppCompatTextView startOdometerDigit0,
      @NonNull AppCompatTextView startOdometerDigit1,
      @NonNull AppCompatTextView startOdometerDigit2,
      @NonNull AppCompatTextView startOdometerDigit3,
      @NonNull AppCompatTextView startOdometerDigit4,
      @NonNull AppCompatTextView startOdometerDigit5,
      @NonNull AppCompatTextView startOdometerDigit6, @NonNull AppCompatTextView startLocation,
      @NonNull AppCompatTextView stopOdometerDigit0, @NonNull AppCompatTextView stopOdometerDigit1,
      @NonNull AppCompatTextView stopOdometerDigit2, @NonNull AppCompatTextView stopOdometerDigit3,
      @NonNull AppCompatTextView stopOdometerDigit4, @NonNull AppCompatTextView stopOdometerDigit5,
      @NonNull AppCompatTextView stopOdometerDigit6, @NonNull ProgressBar stopProgress,
      @NonNull AppCompatTextView stopTimeText, @NonNull AppCompatTextView vehicleNumber) {
    this.rootView = rootView;
    this.avgSpeed = avgSpeed;
    this.distanceUnit = distanceUnit;
    this.driverName = driverName;
    this.endLocation = endLocation;
    this.idleProgress = idleProgress;
    this.inactiveProgress = inactiveProgress;
    this.idleTimeText = idleTimeText;
    this.inactiveTimeText = inactiveTimeText;
    this.maxSpeed = maxSpeed;
    this.runningDistance = runningDistance;
    this.runningProgress = runningProgress;
    this.runningTimeText = runningTimeText;
    this.startOdometerDigit0 = startOdometerDigit0;
    this.startOdometerDigit1 = startOdometerDigit1;
    this.startOdometerDigit2 = startOdometerDigit2;
    this.startOdometerDigit3 = startOdometerDigit3;
    this.startOdometerDigit4 = startOdometerDigit4;
    this.startOdometerDigit5 = startOdometerDigit5;
    this.startOdometerDigit6 = startOdometerDigit6;
    this.startLocation = startLocation;
    this.stopOdometerDigit0 = stopOdometerDigit0;
    this.stopOdometerDigit1 = stopOdometerDigit1;
    this.stopOdometerDigit2 = stopOdometerDigit2;
    this.stopOdometerDigit3 = stopOdometerDigit3;
    this.stopOdometerDigit4 = stopOdometerDigit4;
    this.stopOdometerDigit5 = stopOdometerDigit5;
    this.stopOdometerDigit6 = stopOdometerDigit6;
    this.stopProgress = stopProgress;
    this.stopTimeText = stopTimeText;
    this.vehicleNumber = vehicleNumber;
  }

  /**
   * Returns the root given to bind, which for an inflate call is the view created from
   * travel_summary_card.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-generated layout params and
   * the caller must place getRoot in a container itself.
   */
  @NonNull
  public static TravelSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root; the view is
   * not attached during inflation.
   */
  @NonNull
  public static TravelSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_summary_card, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly and would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TravelSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labelled block has two exits: the return after all lookups, or a break that lands on the
    // throw with id still set. Example: if runningDistance is missing, the nine lookups before it
    // succeed, id becomes R.id.runningDistance, and the exception names that resource.
    missingId: {
      id = R.id.avgSpeed;
      // findChildViewById searches below the root but never matches the root itself, so a rootView
      // that is not a ViewGroup fails here and the exception names avgSpeed.
      AppCompatTextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      AppCompatTextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.driverName;
      AppCompatTextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.endLocation;
      AppCompatTextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      // Both bars are looked up before idleTimeText and inactiveTimeText, so when a bar and a text
      // are both missing, the message names the bar.
      id = R.id.idleProgress;
      ProgressBar idleProgress = ViewBindings.findChildViewById(rootView, id);
      if (idleProgress == null) {
        break missingId;
      }

      id = R.id.inactiveProgress;
      ProgressBar inactiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (inactiveProgress == null) {
        break missingId;
      }

      id = R.id.idleTimeText;
      AppCompatTextView idleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeText == null) {
        break missingId;
      }

      id = R.id.inactiveTimeText;
      AppCompatTextView inactiveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveTimeText == null) {
        break missingId;
      }

      id = R.id.maxSpeed;
      AppCompatTextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.runningDistance;
      AppCompatTextView runningDistance = ViewBindings.findChildViewById(rootView, id);
      if (runningDistance == null) {
        break missingId;
      }

      id = R.id.runningProgress;
      ProgressBar runningProgress = ViewBindings.findChildViewById(rootView, id);
      if (runningProgress == null) {
        break missingId;
      }

      id = R.id.runningTimeText;
      AppCompatTextView runningTimeText = ViewBindings.findChildViewById(rootView, id);
      if (runningTimeText == null) {
        break missingId;
      }

      // Fourteen near-identical digit lookups follow; each sets id first, so the message tells
      // apart, for example, startOdometerDigit3 from stopOdometerDigit3.
      id = R.id.startOdometerDigit0;
      AppCompatTextView startOdometerDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerDigit0 == null) {
        break missingId;
      }

      id = R.id.startOdometerDigit1;
      AppCompatTextView startOdometerDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerDigit1 == null) {
        break missingId;
      }

      id = R.id.startOdometerDigit2;
      AppCompatTextView startOdometerDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerDigit2 == null) {
        break missingId;
      }

      id = R.id.startOdometerDigit3;
      AppCompatTextView startOdometerDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerDigit3 == null) {
        break missingId;
      }

      id = R.id.startOdometerDigit4;
      AppCompatTextView startOdometerDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerDigit4 == null) {
        break missingId;
      }

      id = R.id.startOdometerDigit5;
      AppCompatTextView startOdometerDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerDigit5 == null) {
        break missingId;
      }

      id = R.id.startOdometerDigit6;
      AppCompatTextView startOdometerDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerDigit6 == null) {
        break missingId;
      }

      // startLocation is looked up after the seven start digits and before the stop digits, the
      // same place it holds among the fields and constructor parameters.
      id = R.id.startLocation;
      AppCompatTextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.stopOdometerDigit0;
      AppCompatTextView stopOdometerDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (stopOdometerDigit0 == null) {
        break missingId;
      }

      id = R.id.stopOdometerDigit1;
      AppCompatTextView stopOdometerDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (stopOdometerDigit1 == null) {
        break missingId;
      }

      id = R.id.stopOdometerDigit2;
      AppCompatTextView stopOdometerDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (stopOdometerDigit2 == null) {
        break missingId;
      }

      id = R.id.stopOdometerDigit3;
      AppCompatTextView stopOdometerDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (stopOdometerDigit3 == null) {
        break missingId;
      }

      id = R.id.stopOdometerDigit4;
      AppCompatTextView stopOdometerDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (stopOdometerDigit4 == null) {
        break missingId;
      }

      id = R.id.stopOdometerDigit5;
      AppCompatTextView stopOdometerDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (stopOdometerDigit5 == null) {
        break missingId;
      }

      id = R.id.stopOdometerDigit6;
      AppCompatTextView stopOdometerDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (stopOdometerDigit6 == null) {
        break missingId;
      }

      // stopProgress comes after all seven stop digits, so a layout missing both a stop digit and
      // this bar reports the digit.
      id = R.id.stopProgress;
      ProgressBar stopProgress = ViewBindings.findChildViewById(rootView, id);
      if (stopProgress == null) {
        break missingId;
      }

      id = R.id.stopTimeText;
      AppCompatTextView stopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeText == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      AppCompatTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a LinearLayout gets through all thirty lookups and
      // fails only at this cast with a ClassCastException.
      return new TravelSummaryCardBinding((LinearLayout) rootView, avgSpeed, distanceUnit,
          driverName, endLocation, idleProgress, inactiveProgress, idleTimeText, inactiveTimeText,
          maxSpeed, runningDistance, runningProgress, runningTimeText, startOdometerDigit0,
          startOdometerDigit1, startOdometerDigit2, startOdometerDigit3, startOdometerDigit4,
          startOdometerDigit5, startOdometerDigit6, startLocation, stopOdometerDigit0,
          stopOdometerDigit1, stopOdometerDigit2, stopOdometerDigit3, stopOdometerDigit4,
          stopOdometerDigit5, stopOdometerDigit6, stopProgress, stopTimeText, vehicleNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every normal return from bind is a fully populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
