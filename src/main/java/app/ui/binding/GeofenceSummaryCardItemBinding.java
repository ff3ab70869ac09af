/*
 * Binds the lay_geofence_summary_card_item layout: a card, an arrow icon, a name panel, five text
 * views and a divider, all under a ConstraintLayout root. The single inflate passes the inflated
 * root to bind. bind searches the nine ids in a fixed order and stops at the first one that is
 * absent. Only a complete set reaches the private constructor, so every public field of a
 * constructed binding refers to a real view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class GeofenceSummaryCardItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView geofenceCard;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout geofenceNamePanel;

  @NonNull
  public final AppCompatTextView driverNameText;

  /**
   * The only text field typed as plain TextView; the other text fields are AppCompatTextView.
   */
  @NonNull
  public final TextView officeAreaText;

  @NonNull
  public final AppCompatTextView totalVisitsText;

  @NonNull
  public final AppCompatTextView vehicleNumberText;

  @NonNull
  public final AppCompatTextView visitLabel;

  /**
   * Typed only as View, so code using it gets View methods alone without a cast.
   */
  @NonNull
  public final View bottomDivider;

  private GeofenceSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView geofenceCard, @NonNull AppCompatImageView arrowIcon,
      @NonNull ConstraintLayout geofenceNamePanel, @NonNull AppCompatTextView driverNameText,
      @NonNull TextView officeAreaText, @NonNull AppCompatTextView totalVisitsText,
      @NonNull AppCompatTextView vehicleNumberText, @NonNull AppCompatTextView visitLabel,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.geofenceCard = geofenceCard;
    this.arrowIcon = arrowIcon;
    this.geofenceNamePanel = geofenceNamePanel;
    this.driverNameText = driverNameText;
    this.officeAreaText = officeAreaText;
    this.totalVisitsText = totalVisitsText;
    this.vehicleNumberText = vehicleNumberText;
    this.visitLabel = visitLabel;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item root that bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.lay_geofence_summary_card_item, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceSummaryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cvGeofenceCard, ivArrow, layGeoFenceName and tvGeofenceDriverName are found but
    // tvOfficeArea is not, the block exits with id holding tvOfficeArea. The four later lookups
    // are skipped, and the message names tvOfficeArea.
    missingId: {
      id = R.id.cvGeofenceCard;
      CardView geofenceCard = ViewBindings.findChildViewById(rootView, id);
      if (geofenceCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.layGeoFenceName;
      ConstraintLayout geofenceNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceNamePanel == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDriverName;
      AppCompatTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.tvOfficeArea;
      TextView officeAreaText = ViewBindings.findChildViewById(rootView, id);
      if (officeAreaText == null) {
        break missingId;
      }

      id = R.id.tvTotalVisits;
      AppCompatTextView totalVisitsText = ViewBindings.findChildViewById(rootView, id);
      if (totalVisitsText == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      id = R.id.tvVisitLabel;
      AppCompatTextView visitLabel = ViewBindings.findChildViewById(rootView, id);
      if (visitLabel == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view exception.
      return new GeofenceSummaryCardItemBinding((ConstraintLayout) rootView, geofenceCard, arrowIcon,
          geofenceNamePanel, driverNameText, officeAreaText, totalVisitsText, vehicleNumberText,
          visitLabel, bottomDivider);
    }
    // Only reached by a break. getResourceName gives the absent id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
