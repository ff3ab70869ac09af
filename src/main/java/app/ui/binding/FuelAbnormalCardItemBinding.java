/*
 * Gives typed access to the views of the lay_fuel_abnormal_details_card_item layout. inflate turns
 * the layout into a view tree without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind resolves 36 child ids one by one and only then calls the private constructor,
 * which copies them into public final fields. A missing child stops the lookup chain and ends in a
 * NullPointerException naming that child's resource, so a built instance has all its fields set.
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

public final class FuelAbnormalCardItemBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the inflated root to ConstraintLayout, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once from a successful lookup in bind, so
   * callers can use them without null checks.
   */
  @NonNull
  public final CardView cvTripCard;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup; callers needing
   * subclass methods must cast.
   */
  @NonNull
  public final View dash;

  /**
   * ivArrow, ivEndLocation and ivStartLocation are typed AppCompatImageView, so the layout must
   * use that class or a subclass for these ids.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  /**
   * layChart, layDistance and layPlay are nested containers; their own children are found too,
   * since the lookup searches whole child subtrees, not only direct children of the root.
   */
  @NonNull
  public final ConstraintLayout layChart;

  @NonNull
  public final ConstraintLayout layDistance;

  @NonNull
  public final ConstraintLayout layPlay;

  @NonNull
  public final AppCompatTextView tvChart;

  /**
   * Value and label text views come in pairs such as tvDistance and tvDistanceLabel; each is a
   * separate required lookup, so removing only a label from the layout still makes bind throw.
   */
  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFuelConsumed;

  @NonNull
  public final AppCompatTextView tvFuelConsumedLabel;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvMileageDistance;

  @NonNull
  public final AppCompatTextView tvMileageLabel;

  @NonNull
  public final AppCompatTextView tvMileageVariationLabel;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvVariationDistance;

  @NonNull
  public final AppCompatTextView tvVariationDistanceLabel;

  @NonNull
  public final AppCompatTextView tvVariationDuration;

  @NonNull
  public final AppCompatTextView tvVariationDurationLabel;

  @NonNull
  public final AppCompatTextView tvWorkDuration;

  /**
   * The four trailing plain View fields, like dash, accept any view class with the matching id.
   */
  @NonNull
  public final View viewActual;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDividerMileage;

  @NonNull
  public final View viewVariation;

  /**
   * Private so that bind is the only way to build an instance. Most parameters share the type
   * AppCompatTextView, so swapping two arguments still compiles but wires a field to the wrong
   * view; the argument order in bind must follow this list.
   */
  private FuelAbnormalCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTripCard,
      @NonNull View dash, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivStartLocation,
      @NonNull ConstraintLayout layChart, @NonNull ConstraintLayout layDistance,
      @NonNull ConstraintLayout layPlay, @NonNull AppCompatTextView tvChart,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceLabel,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationLabel, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvFuelConsumed,
      @NonNull AppCompatTextView tvFuelConsumedLabel, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvMileageDistance, @NonNull AppCompatTextView tvMileageLabel,
      @NonNull AppCompatTextView tvMileageVariationLabel, @NonNull AppCompatTextView tvPlay,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvVariationDistance,
      @NonNull AppCompatTextView tvVariationDistanceLabel,
      @NonNull AppCompatTextView tvVariationDuration,
      @NonNull AppCompatTextView tvVariationDurationLabel,
      @NonNull AppCompatTextView tvWorkDuration, @NonNull View viewActual,
      @NonNull View viewBottomDivider, @NonNull View viewBottomDividerMileage,
      @NonNull View viewVariation) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.layChart = layChart;
    this.layDistance = layDistance;
    this.layPlay = layPlay;
    this.tvChart = tvChart;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDriver = tvDriver;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvFuelConsumedLabel = tvFuelConsumedLabel;
    this.tvIdle = tvIdle;
    this.tvMileageDistance = tvMileageDistance;
    this.tvMileageLabel = tvMileageLabel;
    this.tvMileageVariationLabel = tvMileageVariationLabel;
    this.tvPlay = tvPlay;
    this.tvRunning = tvRunning;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStop = tvStop;
    this.tvVariationDistance = tvVariationDistance;
    this.tvVariationDistanceLabel = tvVariationDistanceLabel;
    this.tvVariationDuration = tvVariationDuration;
    this.tvVariationDurationLabel = tvVariationDurationLabel;
    this.tvWorkDuration = tvWorkDuration;
    this.viewActual = viewActual;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDividerMileage = viewBottomDividerMileage;
    this.viewVariation = viewVariation;
  }

  /**
   * Returns the same root that was passed to bind, so adding it to or removing it from a container
   * through this reference moves the inflated tree itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on
   * null.
   */
  @NonNull
  public static FuelAbnormalCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build layout parameters and returns the
    // layout's own root, which bind needs; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.lay_fuel_abnormal_details_card_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same end result as inflating with attach set, while
      // root still refers to the card's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout; its children are searched, not rootView itself.
   */
  @NonNull
  public static FuelAbnormalCardItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the exception code below; id
    // at that moment names the lookup that failed.
    missingId: {
      // Lookups run in field order, and the chain stops at the first null, so when several views
      // are absent only the earliest in this sequence is reported.
      id = R.id.cvTripCard;
      // The lookup scans each child of rootView in order and returns the first descendant with the
      // id, so a duplicated id in the card resolves to the earliest match.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.layChart;
      ConstraintLayout layChart = ViewBindings.findChildViewById(rootView, id);
      if (layChart == null) {
        break missingId;
      }

      id = R.id.layDistance;
      ConstraintLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.layPlay;
      ConstraintLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.tvChart;
      // A found view of the wrong class is not treated as missing: it throws ClassCastException at
      // this assignment instead of reaching the named-resource exception.
      AppCompatTextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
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

      id = R.id.tvFuelConsumed;
      AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedLabel;
      AppCompatTextView tvFuelConsumedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumedLabel == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvMileageDistance;
      AppCompatTextView tvMileageDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDistance == null) {
        break missingId;
      }

      id = R.id.tvMileageLabel;
      AppCompatTextView tvMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageVariationLabel;
      AppCompatTextView tvMileageVariationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageVariationLabel == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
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

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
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

      id = R.id.tvWorkDuration;
      AppCompatTextView tvWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDuration == null) {
        break missingId;
      }

      // The final four lookups use View, so for them only absence, never a wrong class, can stop
      // bind.
      id = R.id.viewActual;
      View viewActual = ViewBindings.findChildViewById(rootView, id);
      if (viewActual == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerMileage;
      View viewBottomDividerMileage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerMileage == null) {
        break missingId;
      }

      id = R.id.viewVariation;
      View viewVariation = ViewBindings.findChildViewById(rootView, id);
      if (viewVariation == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null; rootView is cast here, after the
      // children, so a missing child is reported before a wrong root class.
      return new FuelAbnormalCardItemBinding((ConstraintLayout) rootView, cvTripCard, dash, ivArrow,
          ivEndLocation, ivStartLocation, layChart, layDistance, layPlay, tvChart, tvDistance,
          tvDistanceLabel, tvDriver, tvDuration, tvDurationLabel, tvEndLocation, tvEndTime,
          tvFuelConsumed, tvFuelConsumedLabel, tvIdle, tvMileageDistance, tvMileageLabel,
          tvMileageVariationLabel, tvPlay, tvRunning, tvStartLocation, tvStartTime, tvStop,
          tvVariationDistance, tvVariationDistanceLabel, tvVariationDuration,
          tvVariationDurationLabel, tvWorkDuration, viewActual, viewBottomDivider,
          viewBottomDividerMileage, viewVariation);
    }
    // Worked case: if every view up to tvRunning is present but tvStartLocation is absent, id
    // equals R.id.tvStartLocation, the remaining lookups never run, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no partially filled binding leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
