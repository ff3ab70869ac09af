/*
 * Wraps one geofence summary card item, holding typed references to its card, location icons and
 * text fields. inflate builds the tree under an optional parent and passes it to bind, which looks
 * up every required child in a fixed order and then calls the private constructor. The first
 * missing child stops binding with a NullPointerException naming its id. Only the three-argument
 * inflate exists, so callers always state a parent and whether to attach.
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

public final class GeofenceSummaryCardLevel2ItemBinding implements ViewBinding {
  /**
   * Outermost view of the item, returned by getRoot; it is the view bind received, cast to its
   * layout type.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Field names differ from ids: cardGeofence comes from cvGeofenceCard and endLocationIcon from
   * ivEndLocation, so match fields to the layout by the ids used in bind.
   */
  @NonNull
  public final CardView cardGeofence;

  @NonNull
  public final AppCompatImageView endLocationIcon;

  @NonNull
  public final AppCompatImageView startLocationIcon;

  @NonNull
  public final ConstraintLayout geofenceNameLayout;

  @NonNull
  public final AppCompatTextView endLocation;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView geofenceDistance;

  @NonNull
  public final AppCompatTextView geofenceDistanceLabel;

  @NonNull
  public final AppCompatTextView geofenceDuration;

  @NonNull
  public final AppCompatTextView geofenceDurationLabel;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView vehicleNumber;

  /**
   * Only bind calls this, after each argument has been found, so no field is ever null and none
   * changes afterwards.
   */
  private GeofenceSummaryCardLevel2ItemBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardGeofence, @NonNull AppCompatImageView endLocationIcon,
      @NonNull AppCompatImageView startLocationIcon, @NonNull ConstraintLayout geofenceNameLayout,
      @NonNull AppCompatTextView endLocation, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatTextView geofenceDistance, @NonNull AppCompatTextView geofenceDistanceLabel,
      @NonNull AppCompatTextView geofenceDuration, @NonNull AppCompatTextView geofenceDurationLabel,
      @NonNull AppCompatTextView location, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView vehicleNumber) {
    this.root = root;
    this.cardGeofence = cardGeofence;
    this.endLocationIcon = endLocationIcon;
    this.startLocationIcon = startLocationIcon;
    this.geofenceNameLayout = geofenceNameLayout;
    this.endLocation = endLocation;
    this.endTime = endTime;
    this.geofenceDistance = geofenceDistance;
    this.geofenceDistanceLabel = geofenceDistanceLabel;
    this.geofenceDuration = geofenceDuration;
    this.geofenceDurationLabel = geofenceDurationLabel;
    this.location = location;
    this.startTime = startTime;
    this.vehicleNumber = vehicleNumber;
  }

  /**
   * Returns the root passed to the constructor, typed so callers can use it as its layout class
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GeofenceSummaryCardLevel2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params and never attaches the
    // view itself; the addView below attaches it when attachToParent is true, which therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_geofence_summary_card_level2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceSummaryCardLevel2ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view not found; the block
    // ends in a return, so code after it runs only on failure. The first missing id in this order,
    // starting at cvGeofenceCard, is the one reported.
    missingId: {
      id = R.id.cvGeofenceCard;
      CardView cardGeofence = ViewBindings.findChildViewById(rootView, id);
      if (cardGeofence == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView endLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (endLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView startLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (startLocationIcon == null) {
        break missingId;
      }

      // This is a ConstraintLayout nested below the root, a separate view from the root even
      // though both share a type.
      id = R.id.layGeoFenceName;
      ConstraintLayout geofenceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (geofenceNameLayout == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDistance;
      AppCompatTextView geofenceDistance = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDistance == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDistanceLabel;
      AppCompatTextView geofenceDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDuration;
      AppCompatTextView geofenceDuration = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDuration == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDurationLabel;
      AppCompatTextView geofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found; a root of another
      // type throws ClassCastException here.
      return new GeofenceSummaryCardLevel2ItemBinding((ConstraintLayout) rootView, cardGeofence,
          endLocationIcon, startLocationIcon, geofenceNameLayout, endLocation, endTime, geofenceDistance,
          geofenceDistanceLabel, geofenceDuration, geofenceDurationLabel, location, startTime,
          vehicleNumber);
    }
    // getResourceName gives the full resource name of the last attempted id, so a missing
    // tvEndTime is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
