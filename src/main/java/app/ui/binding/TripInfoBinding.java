/*
 * Gives typed access to thirty-seven child views of an already inflated view tree. The only
 * factory is bind, which takes the root view, finds each child by id in a fixed order and passes
 * them all to the private constructor. The views are kept in public final fields: icons, text
 * views, plain views and one nested ConstraintLayout. If any id is absent, bind throws a
 * NullPointerException naming the first missing id. If the root is not a ConstraintLayout, the
 * cast before construction throws.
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
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Every field is final and non-null once built, so code using this binding can read any view
 * without null checks.
 */
public final class TripInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.appCompatTextView5, not a same-named id. Several fields here differ from
   * their ids, such as alertIcon for iv_alert, tvUnlabeled for tv_ and tvAlertText for tvAlert.
   * When the layout changes, search bind by id rather than by field name.
   */
  public final CustomTextView textView5;

  /**
   * Declared as plain View, so any widget class under this id satisfies bind. Only its presence is
   * checked.
   */
  public final View bottomShadow;

  public final View btnDriver;

  /**
   * The icon fields map to ids with an iv_ prefix in bind; tripDurationIcon, for example, comes
   * from iv_duration_trip.
   */
  public final AppCompatImageView alertIcon;

  public final AppCompatImageView arrowIcon;

  public final AppCompatImageView circleOneIcon;

  public final AppCompatImageView circleTwoIcon;

  public final AppCompatImageView distanceIcon;

  public final AppCompatImageView driverIcon;

  public final AppCompatImageView durationIcon;

  public final AppCompatImageView tripDurationIcon;

  public final AppCompatImageView locationIcon;

  public final AppCompatImageView phoneIcon;

  public final AppCompatImageView speedIcon;

  /**
   * A nested ConstraintLayout found by id. It is a different view from rootView, which is the tree
   * root that bind received.
   */
  public final ConstraintLayout panelMain;

  public final View panelPort;

  /**
   * Looked up under the id literally named tv_; the field name belongs to this class only.
   */
  public final CustomTextView tvUnlabeled;

  public final AppCompatTextView tvAlertText;

  public final AppCompatTextView tvAvgSpeed;

  public final CustomTextView tvAvgSpeedLabel;

  public final AppCompatTextView tvDistance;

  public final CustomTextView tvDistanceLabel;

  public final CustomTextView tvDriverName;

  public final AppCompatTextView tvEndLocation;

  public final AppCompatTextView tvIdleDuration;

  public final CustomTextView tvIdleLabel;

  public final CustomTextView tvMax;

  public final AppCompatTextView tvMaxSpeed;

  public final AppCompatTextView tvRunning;

  public final AppCompatTextView tvStartLocation;

  public final CustomTextView tvTotal;

  public final AppCompatTextView tvTotalDuration;

  /**
   * The view_* fields are plain Views found by snake_case ids, so only their existence matters to
   * bind.
   */
  public final View viewAlert;

  public final View viewDistance;

  public final View viewDuration;

  public final View viewLocation;

  public final View viewSpeed;

  /**
   * The parameters must arrive in the order bind passes them. Many share a type, such as
   * AppCompatImageView and AppCompatTextView, so swapping two arguments still compiles but wires a
   * view to the wrong field.
   */
  private TripInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textView5, @NonNull View bottomShadow, @NonNull View btnDriver,
      @NonNull AppCompatImageView alertIcon, @NonNull AppCompatImageView arrowIcon,
      @NonNull AppCompatImageView circleOneIcon, @NonNull AppCompatImageView circleTwoIcon,
      @NonNull AppCompatImageView distanceIcon, @NonNull AppCompatImageView driverIcon,
      @NonNull AppCompatImageView durationIcon, @NonNull AppCompatImageView tripDurationIcon,
      @NonNull AppCompatImageView locationIcon, @NonNull AppCompatImageView phoneIcon,
      @NonNull AppCompatImageView speedIcon, @NonNull ConstraintLayout panelMain,
      @NonNull View panelPort, @NonNull CustomTextView tvUnlabeled,
      @NonNull AppCompatTextView tvAlertText, @NonNull AppCompatTextView tvAvgSpeed,
      @NonNull CustomTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvDistance,
      @NonNull CustomTextView tvDistanceLabel, @NonNull CustomTextView tvDriverName,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvIdleDuration,
      @NonNull CustomTextView tvIdleLabel, @NonNull CustomTextView tvMax,
      @NonNull AppCompatTextView tvMaxSpeed, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStartLocation, @NonNull CustomTextView tvTotal,
      @NonNull AppCompatTextView tvTotalDuration, @NonNull View viewAlert,
      @NonNull View viewDistance, @NonNull View viewDuration, @NonNull View viewLocation,
      @NonNull View viewSpeed) {
    this.rootView = rootView;
    this.textView5 = textView5;
    this.bottomShadow = bottomShadow;
    this.btnDriver = btnDriver;
    this.alertIcon = alertIcon;
    this.arrowIcon = arrowIcon;
    this.circleOneIcon = circleOneIcon;
    this.circleTwoIcon = circleTwoIcon;
    this.distanceIcon = distanceIcon;
    this.driverIcon = driverIcon;
    this.durationIcon = durationIcon;
    this.tripDurationIcon = tripDurationIcon;
    this.locationIcon = locationIcon;
    this.phoneIcon = phoneIcon;
    this.speedIcon = speedIcon;
    this.panelMain = panelMain;
    this.panelPort = panelPort;
    this.tvUnlabeled = tvUnlabeled;
    this.tvAlertText = tvAlertText;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDriverName = tvDriverName;
    this.tvEndLocation = tvEndLocation;
    this.tvIdleDuration = tvIdleDuration;
    this.tvIdleLabel = tvIdleLabel;
    this.tvMax = tvMax;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvRunning = tvRunning;
    this.tvStartLocation = tvStartLocation;
    this.tvTotal = tvTotal;
    this.tvTotalDuration = tvTotalDuration;
    this.viewAlert = viewAlert;
    this.viewDistance = viewDistance;
    this.viewDuration = viewDuration;
    this.viewLocation = viewLocation;
    this.viewSpeed = viewSpeed;
  }

  /**
   * Returns the root cast in bind, not panelMain, which is a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated by the caller. Every lookup below must succeed before any
   * field is set, so a failure leaves no partly built binding.
   */
  @NonNull
  public static TripInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any of the thirty-seven checks jump straight to the error path with
    // id holding the failed lookup.
    missingId: {
      id = R.id.appCompatTextView5;
      // findChildViewById is generic, so this assignment casts the found view to CustomTextView. A
      // different widget class under this id throws ClassCastException rather than the
      // missing-view NullPointerException.
      CustomTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btnDriver;
      View btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      // From here the ids switch to the iv_ snake_case style, while the field names use an Icon
      // suffix.
      id = R.id.iv_alert;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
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

      id = R.id.iv_distance;
      AppCompatImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_driver;
      AppCompatImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      AppCompatImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.iv_duration_trip;
      AppCompatImageView tripDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDurationIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      AppCompatImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      // Typed ConstraintLayout, so the view under panel_main must be one, or this assignment
      // throws ClassCastException.
      id = R.id.panel_main;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelPort;
      View panelPort = ViewBindings.findChildViewById(rootView, id);
      if (panelPort == null) {
        break missingId;
      }

      // The id is spelled tv_ in R.id, so a layout edit that renames it breaks this lookup.
      id = R.id.tv_;
      CustomTextView tvUnlabeled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlabeled == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertText == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      AppCompatTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      // The ids mix styles: tvAvgSpeed beside tvAvgSpeed_label, and tvDistance beside
      // tv_distance_label. Each must match the layout exactly, and a mismatch shows up only at
      // runtime through the exception below.
      id = R.id.tvAvgSpeed_label;
      CustomTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_label;
      CustomTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      CustomTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      AppCompatTextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleDuration == null) {
        break missingId;
      }

      id = R.id.tv_idle_label;
      CustomTextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      CustomTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // tvMaxSpeed and tv_max are separate ids and both are required; either being absent stops
      // the bind.
      id = R.id.tvMaxSpeed;
      AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The five view_* lookups that close the sequence are checked last. A missing one is
      // reported only if every earlier id was found.
      id = R.id.view_alert;
      View viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      id = R.id.view_distance;
      View viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.view_duration;
      View viewDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewDuration == null) {
        break missingId;
      }

      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_speed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups passed. The root cast then throws
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new TripInfoBinding((ConstraintLayout) rootView, textView5, bottomShadow, btnDriver,
          alertIcon, arrowIcon, circleOneIcon, circleTwoIcon, distanceIcon, driverIcon,
          durationIcon, tripDurationIcon, locationIcon, phoneIcon, speedIcon, panelMain, panelPort,
          tvUnlabeled, tvAlertText, tvAvgSpeed, tvAvgSpeedLabel, tvDistance, tvDistanceLabel,
          tvDriverName, tvEndLocation, tvIdleDuration, tvIdleLabel, tvMax, tvMaxSpeed, tvRunning,
          tvStartLocation, tvTotal, tvTotalDuration, viewAlert, viewDistance, viewDuration,
          viewLocation, viewSpeed);
    }
    // Converts the last assigned id into its resource name, so a missing view_speed gives a
    // message ending in id/view_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
