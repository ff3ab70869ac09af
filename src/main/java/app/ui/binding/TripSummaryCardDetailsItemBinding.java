/*
 * Inflates or binds a trip summary card item and exposes its nineteen child views as typed fields.
 * inflate builds the view tree, attaches it to the parent if asked, and delegates to bind. bind
 * looks up each child by id in a fixed order inside a labeled block, and the first absent view
 * ends the block and becomes a NullPointerException naming its id. On success the private
 * constructor stores every view, and getRoot returns the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TripSummaryCardDetailsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the underscore of the R.id.constraint_card entry, while bind reads it
   * into the local constraintCard. This view is a ConstraintLayout inside the root, not the root
   * itself.
   */
  public final ConstraintLayout constraint_card;

  public final CardView cvTripCard;

  public final View dash;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivEndLocation;

  public final AppCompatImageView ivMap;

  public final AppCompatImageView ivStartLocation;

  /**
   * map is a LinearLayout found under the root by its own id. It is a different view from ivMap,
   * which is an image.
   */
  public final LinearLayout map;

  public final AppCompatTextView tvAlert;

  public final AppCompatTextView tvDriverName;

  public final AppCompatTextView tvEndLocation;

  public final AppCompatTextView tvEndTime;

  public final AppCompatTextView tvStartLocation;

  public final AppCompatTextView tvStartTime;

  public final AppCompatTextView tvTripDistance;

  public final AppCompatTextView tvTripDistanceLabel;

  public final AppCompatTextView tvTripDuration;

  public final AppCompatTextView tvTripDurationLabel;

  public final AppCompatTextView tvTripNo;

  /**
   * Arguments must follow the field order. Eleven parameters are AppCompatTextView, so a swap such
   * as tvStartTime with tvEndTime would compile but show each value in the other's view.
   */
  private TripSummaryCardDetailsItemBinding(ConstraintLayout rootView,
      ConstraintLayout constraint_card, CardView cvTripCard, View dash, AppCompatImageView ivArrow,
      AppCompatImageView ivEndLocation, AppCompatImageView ivMap, AppCompatImageView ivStartLocation,
      LinearLayout map, AppCompatTextView tvAlert, AppCompatTextView tvDriverName,
      AppCompatTextView tvEndLocation, AppCompatTextView tvEndTime,
      AppCompatTextView tvStartLocation, AppCompatTextView tvStartTime,
      AppCompatTextView tvTripDistance, AppCompatTextView tvTripDistanceLabel,
      AppCompatTextView tvTripDuration, AppCompatTextView tvTripDurationLabel,
      AppCompatTextView tvTripNo) {
    this.rootView = rootView;
    this.constraint_card = constraint_card;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivMap = ivMap;
    this.ivStartLocation = ivStartLocation;
    this.map = map;
    this.tvAlert = tvAlert;
    this.tvDriverName = tvDriverName;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistanceLabel = tvTripDistanceLabel;
    this.tvTripDuration = tvTripDuration;
    this.tvTripDurationLabel = tvTripDurationLabel;
    this.tvTripNo = tvTripNo;
  }

  /**
   * Returns the object passed to bind, typed as ConstraintLayout instead of the View that
   * ViewBinding declares.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent generate layout parameters for
   * the root, and addView attaches it only on request. parent must be non-null when attachToParent
   * is true, or addView throws a NullPointerException.
   */
  public static TripSummaryCardDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_trip_summary_card_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById for every id, which searches descendants of rootView but
   * never rootView itself. A root that is not a ViewGroup yields no children, so the first lookup
   * fails.
   */
  public static TripSummaryCardDetailsItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break anywhere below skips the constructor and falls through to the error code after the
    // block, with id set to the failing lookup.
    missingId: {
      // Order decides which id is reported. If both ivMap and tvTripNo were missing, the message
      // would name ivMap, because it is looked up earlier and breaks out first.
      id = R.id.constraint_card;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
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

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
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

      id = R.id.tvTripDistance;
      AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripDistanceLabel;
      AppCompatTextView tvTripDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTripDuration;
      AppCompatTextView tvTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDuration == null) {
        break missingId;
      }

      id = R.id.tvTripDurationLabel;
      AppCompatTextView tvTripDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      AppCompatTextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned views. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TripSummaryCardDetailsItemBinding((ConstraintLayout) rootView, constraintCard,
          cvTripCard, dash, ivArrow, ivEndLocation, ivMap, ivStartLocation, map, tvAlert,
          tvDriverName, tvEndLocation, tvEndTime, tvStartLocation, tvStartTime, tvTripDistance,
          tvTripDistanceLabel, tvTripDuration, tvTripDurationLabel, tvTripNo);
    }
    // getResourceName yields the failing id's package:type/entry name, so the message identifies
    // the absent layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
