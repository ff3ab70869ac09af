/*
 * Holds typed references to the views of a stoppage summary card item, only some of which are
 * required. inflate creates the item and passes the root to bind, which looks up every view by ID.
 * Five views must exist: ivArrow, layVehicleName, tvAlert, tvVehicleNumber and viewBottomDivider.
 * The rest are taken as found and may be null; they cover trip and stoppage cards, speed,
 * distance, driver, location, counts and timing. The @Nullable fields carry that possible absence
 * to every caller, while the @NonNull fields are guaranteed set once bind returns.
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

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoppageSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final CardView cvStoppageCard;

  /**
   * bind looks this up separately from cvStoppageCard, so either, both or neither of the two cards
   * may be present.
   */
  @Nullable
  public final CardView cvTripCard;

  /**
   * The first required view bind checks, so when several required views are missing, this one is
   * named in the error.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @Nullable
  public final AppCompatImageView ivLocation;

  @Nullable
  public final AppCompatImageView ivMaxStoppage;

  @Nullable
  public final AppCompatImageView ivStopAlert;

  @Nullable
  public final AppCompatImageView ivStopDuration;

  @Nullable
  public final AppCompatImageView ivStoppageCount;

  /**
   * Required: bind throws if R.id.layVehicleName is missing.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * The only required text view other than tvVehicleNumber.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @Nullable
  public final AppCompatTextView tvAvgSpeed;

  @Nullable
  public final AppCompatTextView tvAvgSpeedLabel;

  @Nullable
  public final AppCompatTextView tvDistance;

  @Nullable
  public final AppCompatTextView tvDriverName;

  @Nullable
  public final AppCompatTextView tvLocation;

  @Nullable
  public final AppCompatTextView tvMaxSpeed;

  @Nullable
  public final AppCompatTextView tvMaxSpeedLabel;

  @Nullable
  public final AppCompatTextView tvMaxStoppage;

  @Nullable
  public final AppCompatTextView tvMaxStoppageLabel;

  @Nullable
  public final AppCompatTextView tvRunning;

  @Nullable
  public final AppCompatTextView tvStartTime;

  @Nullable
  public final AppCompatTextView tvStop;

  @Nullable
  public final AppCompatTextView tvStoppageCount;

  @Nullable
  public final AppCompatTextView tvTripCount;

  @Nullable
  public final AppCompatTextView tvTripLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * A plain View, so any view class under this ID satisfies bind without a cast.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Nullable arguments may arrive null straight from bind, but the five required ones never do.
   */
  private StoppageSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView cvStoppageCard, @Nullable CardView cvTripCard,
      @NonNull AppCompatImageView ivArrow, @Nullable AppCompatImageView ivLocation,
      @Nullable AppCompatImageView ivMaxStoppage, @Nullable AppCompatImageView ivStopAlert,
      @Nullable AppCompatImageView ivStopDuration, @Nullable AppCompatImageView ivStoppageCount,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvAlert,
      @Nullable AppCompatTextView tvAvgSpeed, @Nullable AppCompatTextView tvAvgSpeedLabel,
      @Nullable AppCompatTextView tvDistance, @Nullable AppCompatTextView tvDriverName,
      @Nullable AppCompatTextView tvLocation, @Nullable AppCompatTextView tvMaxSpeed,
      @Nullable AppCompatTextView tvMaxSpeedLabel, @Nullable AppCompatTextView tvMaxStoppage,
      @Nullable AppCompatTextView tvMaxStoppageLabel, @Nullable AppCompatTextView tvRunning,
      @Nullable AppCompatTextView tvStartTime, @Nullable AppCompatTextView tvStop,
      @Nullable AppCompatTextView tvStoppageCount, @Nullable AppCompatTextView tvTripCount,
      @Nullable AppCompatTextView tvTripLabel, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvStoppageCard = cvStoppageCard;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.ivMaxStoppage = ivMaxStoppage;
    this.ivStopAlert = ivStopAlert;
    this.ivStopDuration = ivStopDuration;
    this.ivStoppageCount = ivStoppageCount;
    this.layVehicleName = layVehicleName;
    this.tvAlert = tvAlert;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvLocation = tvLocation;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvMaxStoppage = tvMaxStoppage;
    this.tvMaxStoppageLabel = tvMaxStoppageLabel;
    this.tvRunning = tvRunning;
    this.tvStartTime = tvStartTime;
    this.tvStop = tvStop;
    this.tvStoppageCount = tvStoppageCount;
    this.tvTripCount = tvTripCount;
    this.tvTripLabel = tvTripLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoppageSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so bind gets the item root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.lay_stoppage_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoppageSummaryCardItemBinding bind(@NonNull View rootView) {
    // Optional views may be absent and stay null; a missing required view is reported by its
    // resource name.
    int id;
    missingId: {
      // Optional lookups pass the ID directly, leave id untouched and have no break after them, so
      // an absent optional view only yields a null field. The cast still applies: a view of
      // another class under R.id.cvStoppageCard throws ClassCastException.
      CardView cvStoppageCard =
          (CardView) ViewBindings.findChildViewById(rootView, R.id.cvStoppageCard);

      CardView cvTripCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvTripCard);

      // Required lookups set id first so that, after a break, the error path names this ID and not
      // one from an earlier lookup.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      AppCompatImageView ivLocation =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivLocation);

      AppCompatImageView ivMaxStoppage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivMaxStoppage);

      AppCompatImageView ivStopAlert =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStopAlert);

      AppCompatImageView ivStopDuration =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStopDuration);

      AppCompatImageView ivStoppageCount =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStoppageCount);

      // This check runs after the optional image views. If ivArrow is present but this view is
      // missing, id is R.id.layVehicleName at the break.
      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      // The text-view lookups from here to tvTripLabel are all optional, with no break after any
      // of them.
      AppCompatTextView tvAvgSpeed =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAvgSpeed);

      AppCompatTextView tvAvgSpeedLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAvgSpeedLabel);

      AppCompatTextView tvDistance =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDistance);

      AppCompatTextView tvDriverName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDriverName);

      AppCompatTextView tvLocation =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLocation);

      AppCompatTextView tvMaxSpeed =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMaxSpeed);

      AppCompatTextView tvMaxSpeedLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMaxSpeedLabel);

      AppCompatTextView tvMaxStoppage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMaxStoppage);

      AppCompatTextView tvMaxStoppageLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMaxStoppageLabel);

      AppCompatTextView tvRunning =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRunning);

      AppCompatTextView tvStartTime =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvStartTime);

      AppCompatTextView tvStop =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvStop);

      AppCompatTextView tvStoppageCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvStoppageCount);

      AppCompatTextView tvTripCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTripCount);

      AppCompatTextView tvTripLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTripLabel);

      // With tvVehicleNumber absent and the other required views present, the break leaves id
      // equal to R.id.tvVehicleNumber, and the message ends with its resource name.
      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // even when the five required views were found.
      return new StoppageSummaryCardItemBinding((ConstraintLayout) rootView, cvStoppageCard,
          cvTripCard, ivArrow, ivLocation, ivMaxStoppage, ivStopAlert, ivStopDuration,
          ivStoppageCount, layVehicleName, tvAlert, tvAvgSpeed, tvAvgSpeedLabel, tvDistance,
          tvDriverName, tvLocation, tvMaxSpeed, tvMaxSpeedLabel, tvMaxStoppage, tvMaxStoppageLabel,
          tvRunning, tvStartTime, tvStop, tvStoppageCount, tvTripCount, tvTripLabel,
          tvVehicleNumber, viewBottomDivider);
    }
    // Only required lookups assign id before breaking, so the name reported here is always one of
    // the five required IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
