/*
 * Binds a start-to-end location panel on a ConstraintLayout root. It holds two location text
 * views, five icons, three plain views and an inner ConstraintLayout. Instances come only from
 * bind on a view the caller has already inflated. bind resolves eleven ids in a fixed order and
 * throws with the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Whatever view is handed to bind must contain all eleven ids below, since there is no optional
 * field.
 */
public final class LocationRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView circleOneIcon;

  @NonNull
  public final AppCompatImageView circleTwoIcon;

  @NonNull
  public final AppCompatImageView durationIcon;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatImageView locationIcon;

  /**
   * Found under the id view_location.
   */
  @NonNull
  public final View locationView;

  /**
   * The inner ConstraintLayout under panel_main; it is a different object from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  /**
   * Found under the id panelPort.
   */
  @NonNull
  public final View portView;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  /**
   * Parameter order places tvEndLocation before locationIcon and tvStartLocation last, unlike the
   * lookup order; callers must follow this signature.
   */
  private LocationRouteBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView circleOneIcon,
      @NonNull AppCompatImageView circleTwoIcon, @NonNull AppCompatImageView durationIcon,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatImageView locationIcon,
      @NonNull View locationView, @NonNull ConstraintLayout panelMain, @NonNull View portView,
      @NonNull AppCompatTextView tvStartLocation) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.arrowIcon = arrowIcon;
    this.circleOneIcon = circleOneIcon;
    this.circleTwoIcon = circleTwoIcon;
    this.durationIcon = durationIcon;
    this.tvEndLocation = tvEndLocation;
    this.locationIcon = locationIcon;
    this.locationView = locationView;
    this.panelMain = panelMain;
    this.portView = portView;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRouteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id at the failing lookup. Example: if iv_duration is absent, the shadow,
    // arrow and both circle icons are found first, id holds R.id.iv_duration, and the six later
    // lookups are skipped.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_circle_one;
      AppCompatImageView circleOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_circle_two;
      AppCompatImageView circleTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleTwoIcon == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      AppCompatImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.panel_main;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelPort;
      View portView = ViewBindings.findChildViewById(rootView, id);
      if (portView == null) {
        break missingId;
      }

      // The end location is looked up before the start location, so when both are absent the error
      // names tvEndLocation.
      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.view_location;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LocationRouteBinding((ConstraintLayout) rootView, bottomShadow, arrowIcon,
          circleOneIcon, circleTwoIcon, durationIcon, tvEndLocation, locationIcon, locationView,
          panelMain, portView, tvStartLocation);
    }
    // Reached only through a break; converts id to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
