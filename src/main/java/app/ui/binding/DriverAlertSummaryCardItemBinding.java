/*
 * Holds typed references to the views of one driver alert summary card so callers can fill them
 * without repeated id lookups. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or passes an already inflated view straight to bind. bind resolves nine
 * child ids in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first absent id. All fields are final, so a binding stays tied to the views
 * it was built from.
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

public final class DriverAlertSummaryCardItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; kept private and reached only through getRoot, the accessor
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView geofenceCard;

  @NonNull
  public final AppCompatImageView alertTypeIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  @NonNull
  public final AppCompatTextView alertCountText;

  @NonNull
  public final AppCompatTextView alertDurationText;

  @NonNull
  public final AppCompatTextView alertTypeText;

  @NonNull
  public final AppCompatTextView driverNameText;

  @NonNull
  public final View bottomDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a found
   * view.
   */
  private DriverAlertSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView geofenceCard, @NonNull AppCompatImageView alertTypeIcon,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout vehicleNameLayout,
      @NonNull AppCompatTextView alertCountText, @NonNull AppCompatTextView alertDurationText,
      @NonNull AppCompatTextView alertTypeText, @NonNull AppCompatTextView driverNameText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.geofenceCard = geofenceCard;
    this.alertTypeIcon = alertTypeIcon;
    this.arrowIcon = arrowIcon;
    this.vehicleNameLayout = vehicleNameLayout;
    this.alertCountText = alertCountText;
    this.alertDurationText = alertDurationText;
    this.alertTypeText = alertTypeText;
    this.driverNameText = driverNameText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverAlertSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so a non-null parent still supplies layout parameters to
    // the new root. The root is then attached by hand below only when the caller asked, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.lay_driver_alert_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverAlertSummaryCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing resource
    // id. Control reaches the lines after the block only when a view is missing; the return inside
    // it is reached only when all nine were found.
    missingId: {
      id = R.id.cvGeofenceCard;
      CardView geofenceCard = ViewBindings.findChildViewById(rootView, id);
      if (geofenceCard == null) {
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

      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      AppCompatTextView alertCountText = ViewBindings.findChildViewById(rootView, id);
      if (alertCountText == null) {
        break missingId;
      }

      id = R.id.tvAlertDuration;
      AppCompatTextView alertDurationText = ViewBindings.findChildViewById(rootView, id);
      if (alertDurationText == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView alertTypeText = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeText == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails here with a
      // ClassCastException rather than with the missing-view error below.
      return new DriverAlertSummaryCardItemBinding((ConstraintLayout) rootView, geofenceCard,
          alertTypeIcon, arrowIcon, vehicleNameLayout, alertCountText, alertDurationText,
          alertTypeText, driverNameText, bottomDivider);
    }
    // Example: if ivArrow is the first id not found, id equals R.id.ivArrow here. getResourceName
    // turns it into its package:id/ivArrow form, and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
