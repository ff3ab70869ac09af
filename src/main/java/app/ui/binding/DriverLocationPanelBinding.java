/*
 * Binds an already inflated driver-and-location panel; it offers only bind and no inflate, so the
 * caller must supply a view tree built from the matching layout. bind looks up fifteen required
 * children by ID in a fixed order and stops at the first absent one, reporting it by resource
 * name. Otherwise it passes all fifteen, with the root, to the private constructor. The public
 * final fields then give direct typed access to the buttons, groups, lists and text views of that
 * one tree.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class DriverLocationPanelBinding implements ViewBinding {
  /**
   * This holds the view given to bind, cast to ConstraintLayout; getRoot returns it with that
   * narrower type.
   */
  private final ConstraintLayout root;

  public final AppCompatImageButton callDriverButton;

  public final AppCompatImageButton messageDriverButton;

  /**
   * A ConstraintLayout Group has no children of its own. It references other views by ID so their
   * visibility can be switched together, yet bind still requires the Group itself to be present.
   */
  public final Group driverInfoGroup;

  public final Group geofenceGroup;

  public final AppCompatImageView copyLocationIcon;

  public final AppCompatImageView locationIcon;

  /**
   * Typed as plain View, so any view type carrying the line ID satisfies the lookup; the same
   * holds for line1.
   */
  public final View line;

  public final View line1;

  /**
   * Both lists are only located here. A RecyclerView shows no items until it has a layout manager
   * and an adapter, and nothing in this binding sets either.
   */
  public final RecyclerView digitalPortList;

  public final RecyclerView locationOptionsList;

  public final AppCompatTextView driverNameText;

  public final AppCompatTextView driverPlaceholderText;

  public final AppCompatTextView geofenceNameText;

  public final TooltipLabelTextView geofenceNameLabel;

  public final AppCompatTextView vehicleLocationText;

  private DriverLocationPanelBinding(ConstraintLayout root,
      AppCompatImageButton callDriverButton, AppCompatImageButton messageDriverButton,
      Group driverInfoGroup, Group geofenceGroup, AppCompatImageView copyLocationIcon,
      AppCompatImageView locationIcon, View line, View line1, RecyclerView digitalPortList,
      RecyclerView locationOptionsList, AppCompatTextView driverNameText,
      AppCompatTextView driverPlaceholderText, AppCompatTextView geofenceNameText,
      TooltipLabelTextView geofenceNameLabel, AppCompatTextView vehicleLocationText) {
    this.root = root;
    this.callDriverButton = callDriverButton;
    this.messageDriverButton = messageDriverButton;
    this.driverInfoGroup = driverInfoGroup;
    this.geofenceGroup = geofenceGroup;
    this.copyLocationIcon = copyLocationIcon;
    this.locationIcon = locationIcon;
    this.line = line;
    this.line1 = line1;
    this.digitalPortList = digitalPortList;
    this.locationOptionsList = locationOptionsList;
    this.driverNameText = driverNameText;
    this.driverPlaceholderText = driverPlaceholderText;
    this.geofenceNameText = geofenceNameText;
    this.geofenceNameLabel = geofenceNameLabel;
    this.vehicleLocationText = vehicleLocationText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DriverLocationPanelBinding bind(View rootView) {
    // The missingId label lets every failed lookup jump past the return to one shared error path.
    // Because id is rewritten before each lookup, the throw below names exactly the first child
    // that was not found, and later children are never checked.
    int id;
    missingId: {
      id = R.id.btnDriverCall;
      AppCompatImageButton callDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (callDriverButton == null) {
        break missingId;
      }

      id = R.id.btnDriverMessage;
      AppCompatImageButton messageDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDriverButton == null) {
        break missingId;
      }

      id = R.id.groupDriverInfo;
      Group driverInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoGroup == null) {
        break missingId;
      }

      id = R.id.groupGeofence;
      Group geofenceGroup = ViewBindings.findChildViewById(rootView, id);
      if (geofenceGroup == null) {
        break missingId;
      }

      id = R.id.ivCopyLocation;
      AppCompatImageView copyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvDigitalPort;
      RecyclerView digitalPortList = ViewBindings.findChildViewById(rootView, id);
      if (digitalPortList == null) {
        break missingId;
      }

      id = R.id.rvLocationOptions;
      RecyclerView locationOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (locationOptionsList == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.tvDriverPlaceHolder;
      AppCompatTextView driverPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (driverPlaceholderText == null) {
        break missingId;
      }

      id = R.id.tvGeofenceName;
      AppCompatTextView geofenceNameText = ViewBindings.findChildViewById(rootView, id);
      if (geofenceNameText == null) {
        break missingId;
      }

      id = R.id.tvGeofenceNameLabel;
      TooltipLabelTextView geofenceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceNameLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleLocation;
      AppCompatTextView vehicleLocationText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLocationText == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, and only when every child exists.
      return new DriverLocationPanelBinding((ConstraintLayout) rootView, callDriverButton,
          messageDriverButton, driverInfoGroup, geofenceGroup, copyLocationIcon, locationIcon, line,
          line1, digitalPortList, locationOptionsList, driverNameText, driverPlaceholderText,
          geofenceNameText, geofenceNameLabel, vehicleLocationText);
    }
    // For example, if tvGeofenceName is absent while all earlier IDs resolve, id still equals
    // R.id.tvGeofenceName. The message then ends with id/tvGeofenceName. Callers that want to
    // handle this must catch NullPointerException, since no other type is thrown for a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
