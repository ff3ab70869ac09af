/*
 * Provides typed access to a ConstraintLayout tree holding a card, seven icons, a nested
 * ConstraintLayout, eleven text views and a divider. inflate creates the tree from
 * lay_trip_summary_card_item and passes the root to bind, which may also be used on a tree
 * inflated elsewhere. bind checks twenty-one ids in a fixed order. It either returns an instance
 * whose fields all point into the same tree or throws, naming the first absent id. Nothing is
 * cached, so each call to bind repeats every lookup.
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

public final class TripSummaryCardBinding implements ViewBinding {
  /**
   * The same view passed to bind. The card cvTripCard is a descendant of it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so a layout missing every child reports this id.
   */
  @NonNull
  public final CardView cvTripCard;

  /**
   * All seven icon fields are typed AppCompatImageView, so the layout must declare that class or a
   * subclass for each of these ids.
   */
  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivAvg;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivMaxSpeed;

  @NonNull
  public final AppCompatImageView ivRunning;

  /**
   * A second ConstraintLayout below the root, found by id at any depth like the other children.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAvgSpeed;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvMaxSpeed;

  @NonNull
  public final AppCompatTextView tvMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvTripCount;

  @NonNull
  public final AppCompatTextView tvTripLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Accepts any View type, so the layout may use any widget class under this id.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Only bind calls this, after all twenty-one lookups return non-null. The constructor itself
   * does no checking.
   */
  private TripSummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTripCard,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivAvg, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivDriver, @NonNull AppCompatImageView ivMaxSpeed,
      @NonNull AppCompatImageView ivRunning, @NonNull ConstraintLayout layVehicleName,
      @NonNull AppCompatTextView tvAlert, @NonNull AppCompatTextView tvAvgSpeed,
      @NonNull AppCompatTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvMaxSpeed,
      @NonNull AppCompatTextView tvMaxSpeedLabel, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvTripCount, @NonNull AppCompatTextView tvTripLabel,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.ivAvg = ivAvg;
    this.ivDistance = ivDistance;
    this.ivDriver = ivDriver;
    this.ivMaxSpeed = ivMaxSpeed;
    this.ivRunning = ivRunning;
    this.layVehicleName = layVehicleName;
    this.tvAlert = tvAlert;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvRunning = tvRunning;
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

  /**
   * The only inflate overload here takes a parent. Pass null with false for a detached tree, since
   * true with null fails at addView.
   */
  @NonNull
  public static TripSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always sees the layout's own root. With the inflater's
    // third argument true, it would return parent instead.
    View root = inflater.inflate(R.layout.lay_trip_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and every id below must exist as a descendant of it
   * rather than as the root.
   */
  @NonNull
  public static TripSummaryCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById returns null for a missing id instead of throwing, and the check below
      // turns that null into the break.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvg;
      AppCompatImageView ivAvg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvg == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      AppCompatImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ivMaxSpeed;
      AppCompatImageView ivMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxSpeed == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      // Text views are checked after the icons. If tvAlert and tvDriverName are both missing,
      // tvAlert is reported because it comes earlier.
      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      AppCompatTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedLabel;
      AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvTripCount;
      AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCount == null) {
        break missingId;
      }

      id = R.id.tvTripLabel;
      AppCompatTextView tvTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // Last lookup, so reaching the constructor means every earlier one succeeded.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root cast is the one remaining failure point: it throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TripSummaryCardBinding((ConstraintLayout) rootView, cvTripCard, ivAlert, ivArrow,
          ivAvg, ivDistance, ivDriver, ivMaxSpeed, ivRunning, layVehicleName, tvAlert, tvAvgSpeed,
          tvAvgSpeedLabel, tvDistance, tvDriverName, tvMaxSpeed, tvMaxSpeedLabel, tvRunning,
          tvTripCount, tvTripLabel, tvVehicleNumber, viewBottomDivider);
    }
    // Only reached by a break, so id holds the failed lookup. getResourceName gives its name for
    // the message, for example one ending in id/tvRunning if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
