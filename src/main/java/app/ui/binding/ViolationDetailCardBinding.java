/*
 * Binds an inflated card whose root is a ConstraintLayout and exposes twelve child views as public
 * final fields: two containers, four icons, a vehicle-name layout, a map container and four text
 * views. inflate creates the tree from its layout and forwards it to bind. bind resolves the
 * children by ID in declaration order. It either builds the binding or throws with the name of the
 * first ID it could not find.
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

public final class ViolationDetailCardBinding implements ViewBinding {
  /**
   * root is the view passed to bind itself, returned by getRoot with its ConstraintLayout type.
   */
  private final ConstraintLayout root;

  /**
   * Looked up by ID, unlike root, which is the view passed to bind itself.
   */
  public final ConstraintLayout constraintCard;

  public final CardView driverAlertCard;

  public final AppCompatImageView arrowIcon;

  public final AppCompatImageView mapIcon;

  public final AppCompatImageView tamperIcon;

  public final AppCompatImageView vehicleIcon;

  public final ConstraintLayout vehicleNameLayout;

  /**
   * Typed LinearLayout even though it is found under the map ID; the binding only locates it and
   * adds nothing to it.
   */
  public final LinearLayout mapContainer;

  public final AppCompatTextView durationText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView tamperText;

  public final AppCompatTextView timeText;

  private ViolationDetailCardBinding(ConstraintLayout root, ConstraintLayout constraintCard,
      CardView driverAlertCard, AppCompatImageView arrowIcon, AppCompatImageView mapIcon,
      AppCompatImageView tamperIcon, AppCompatImageView vehicleIcon,
      ConstraintLayout vehicleNameLayout, LinearLayout mapContainer,
      AppCompatTextView durationText, AppCompatTextView locationText, AppCompatTextView tamperText,
      AppCompatTextView timeText) {
    this.root = root;
    this.constraintCard = constraintCard;
    this.driverAlertCard = driverAlertCard;
    this.arrowIcon = arrowIcon;
    this.mapIcon = mapIcon;
    this.tamperIcon = tamperIcon;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNameLayout = vehicleNameLayout;
    this.mapContainer = mapContainer;
    this.durationText = durationText;
    this.locationText = locationText;
    this.tamperText = tamperText;
    this.timeText = timeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ViolationDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.lay_violation_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViolationDetailCardBinding bind(View rootView) {
    int id;
    // Every lookup first stores its ID in id and then breaks out on null. For example, if
    // constraintCard resolves but cvDriverAlert does not, id holds R.id.cvDriverAlert when control
    // reaches the throw.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvDriverAlert;
      CardView driverAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (driverAlertCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.ivTamper;
      AppCompatImageView tamperIcon = ViewBindings.findChildViewById(rootView, id);
      if (tamperIcon == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvTamper;
      AppCompatTextView tamperText = ViewBindings.findChildViewById(rootView, id);
      if (tamperText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a non-ConstraintLayout
      // root throws ClassCastException only when every child is present.
      return new ViolationDetailCardBinding((ConstraintLayout) rootView, constraintCard,
          driverAlertCard, arrowIcon, mapIcon, tamperIcon, vehicleIcon, vehicleNameLayout,
          mapContainer, durationText, locationText, tamperText, timeText);
    }
    // getResourceName turns the stored ID into its package:type/entry name, so the
    // NullPointerException message ends in id/ and the missing entry, such as id/tvTamper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
