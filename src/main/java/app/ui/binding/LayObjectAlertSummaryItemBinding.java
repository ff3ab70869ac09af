/*
 * Wraps one alert summary list item, exposing its card, alert type and arrow icons, count,
 * duration, type and vehicle name texts, and a bottom divider. inflate builds the tree under an
 * optional parent and calls bind, which finds each required child in a fixed order and passes them
 * to the private constructor. The first missing child aborts binding with a NullPointerException
 * naming its id.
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

public final class LayObjectAlertSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up by cvGeofenceCard, the same id the geofence summary item uses; each lookup searches
   * only below its own rootView, so the two layouts do not collide.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView alertTypeIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout startDateTimeLayout;

  @NonNull
  public final AppCompatTextView alertCount;

  @NonNull
  public final AppCompatTextView alertDuration;

  @NonNull
  public final AppCompatTextView alertType;

  @NonNull
  public final AppCompatTextView vehicleName;

  @NonNull
  public final View bottomDivider;

  /**
   * Private; reached only from bind once every child exists, so all fields are non-null and final.
   */
  private LayObjectAlertSummaryItemBinding(@NonNull ConstraintLayout root,
      @NonNull CardView card, @NonNull AppCompatImageView alertTypeIcon,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout startDateTimeLayout,
      @NonNull AppCompatTextView alertCount, @NonNull AppCompatTextView alertDuration,
      @NonNull AppCompatTextView alertType, @NonNull AppCompatTextView vehicleName,
      @NonNull View bottomDivider) {
    this.root = root;
    this.card = card;
    this.alertTypeIcon = alertTypeIcon;
    this.arrowIcon = arrowIcon;
    this.startDateTimeLayout = startDateTimeLayout;
    this.alertCount = alertCount;
    this.alertDuration = alertDuration;
    this.alertType = alertType;
    this.vehicleName = vehicleName;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayObjectAlertSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the view is attached by addView
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_object_alert_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectAlertSummaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view; the order runs from
    // cvGeofenceCard to viewBottomDivider, and only the first gap is reported.
    missingId: {
      id = R.id.cvGeofenceCard;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivAlertType;
      AppCompatImageView alertTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.layStartDateTime;
      ConstraintLayout startDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      AppCompatTextView alertCount = ViewBindings.findChildViewById(rootView, id);
      if (alertCount == null) {
        break missingId;
      }

      id = R.id.tvAlertDuration;
      AppCompatTextView alertDuration = ViewBindings.findChildViewById(rootView, id);
      if (alertDuration == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView alertType = ViewBindings.findChildViewById(rootView, id);
      if (alertType == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all lookups pass, so a root of another type
      // throws ClassCastException here.
      return new LayObjectAlertSummaryItemBinding((ConstraintLayout) rootView, card, alertTypeIcon,
          arrowIcon, startDateTimeLayout, alertCount, alertDuration, alertType, vehicleName,
          bottomDivider);
    }
    // Reached only by a break; the last attempted id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
