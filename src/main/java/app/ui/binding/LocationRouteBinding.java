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
 * Binds a start/end location route item; it offers only bind(), so the view must already be
 * inflated.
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
  public final AppCompatTextView endLocationText;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final View locationView;

  @NonNull
  public final ConstraintLayout mainPanel;

  @NonNull
  public final View portView;

  @NonNull
  public final AppCompatTextView startLocationText;

  /**
   * Constructor argument order differs from lookup order; arguments match by role.
   */
  private LocationRouteBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView circleOneIcon,
      @NonNull AppCompatImageView circleTwoIcon, @NonNull AppCompatImageView durationIcon,
      @NonNull AppCompatTextView endLocationText, @NonNull AppCompatImageView locationIcon,
      @NonNull View locationView, @NonNull ConstraintLayout mainPanel, @NonNull View portView,
      @NonNull AppCompatTextView startLocationText) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.arrowIcon = arrowIcon;
    this.circleOneIcon = circleOneIcon;
    this.circleTwoIcon = circleTwoIcon;
    this.durationIcon = durationIcon;
    this.endLocationText = endLocationText;
    this.locationIcon = locationIcon;
    this.locationView = locationView;
    this.mainPanel = mainPanel;
    this.portView = portView;
    this.startLocationText = startLocationText;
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
    // The first null lookup ends the block, so only one missing id is named per failure.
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
      ConstraintLayout mainPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainPanel == null) {
        break missingId;
      }

      id = R.id.panelPort;
      View portView = ViewBindings.findChildViewById(rootView, id);
      if (portView == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView endLocationText = ViewBindings.findChildViewById(rootView, id);
      if (endLocationText == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView startLocationText = ViewBindings.findChildViewById(rootView, id);
      if (startLocationText == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this and an earlier view reports the earlier one.
      id = R.id.view_location;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new LocationRouteBinding((ConstraintLayout) rootView, bottomShadow, arrowIcon,
          circleOneIcon, circleTwoIcon, durationIcon, endLocationText, locationIcon, locationView,
          mainPanel, portView, startLocationText);
    }
    // id holds the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
