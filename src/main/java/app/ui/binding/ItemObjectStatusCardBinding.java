/*
 * Holds typed references to every named view of the item_object_status_card layout, whose root is
 * a ConstraintLayout, so callers can fill the status card without repeated lookups. inflate builds
 * the view tree and hands its root to bind. bind fetches 27 child views in a fixed order and calls
 * the private constructor only when every one is found. Any absent view stops binding at once with
 * a NullPointerException naming that view's resource, so a layout edit that drops or renames an id
 * fails at bind time rather than later at use. The fields are final and set once, so one instance
 * stays tied to one inflated tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ItemObjectStatusCardBinding implements ViewBinding {
  /**
   * The inflated root itself; it is never searched for, only cast at the end of bind, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgObjectBackground;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView cvObjectDetailCard;

  /**
   * Group and Guideline are ConstraintLayout helpers, yet bind requires them like any visible
   * view, so removing one from the layout breaks binding.
   */
  @NonNull
  public final Group groupPort;

  @NonNull
  public final Group groupValidity;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAc;

  @NonNull
  public final AppCompatImageView ivGps;

  @NonNull
  public final AppCompatImageView ivIgnition;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatTextView lblValidity;

  @NonNull
  public final CardView portCard;

  /**
   * A nested ConstraintLayout found among the root's descendants; it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final AppCompatTextView tvBatteryStatus;

  @NonNull
  public final AppCompatTextView tvDataReceiveTime;

  @NonNull
  public final AppCompatTextView tvExternalBattery;

  @NonNull
  public final AppCompatTextView tvGpsDeviceLabel;

  @NonNull
  public final AppCompatTextView tvGpsDeviceStatus;

  @NonNull
  public final AppCompatTextView tvGpsDeviceStatusDuration;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  /**
   * Declared as a plain TextView while the other text fields are AppCompatTextView, so the layout
   * element at this id must be a TextView or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final TextView tvStatusSince;

  @NonNull
  public final AppCompatTextView tvValidity;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View verticalLine;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * parameter order must stay in step with the call at the end of bind.
   */
  private ItemObjectStatusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgObjectBackground, @NonNull View bottomDivider,
      @NonNull CardView cvObjectDetailCard, @NonNull Group groupPort, @NonNull Group groupValidity,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivAc,
      @NonNull AppCompatImageView ivGps, @NonNull AppCompatImageView ivIgnition,
      @NonNull AppCompatImageView ivPower, @NonNull AppCompatImageView ivVehicle,
      @NonNull AppCompatTextView lblValidity, @NonNull CardView portCard,
      @NonNull ConstraintLayout secondConstraint, @NonNull AppCompatTextView tvBatteryStatus,
      @NonNull AppCompatTextView tvDataReceiveTime, @NonNull AppCompatTextView tvExternalBattery,
      @NonNull AppCompatTextView tvGpsDeviceLabel, @NonNull AppCompatTextView tvGpsDeviceStatus,
      @NonNull AppCompatTextView tvGpsDeviceStatusDuration, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedUnit,
      @NonNull TextView tvStatusSince, @NonNull AppCompatTextView tvValidity,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.bgObjectBackground = bgObjectBackground;
    this.bottomDivider = bottomDivider;
    this.cvObjectDetailCard = cvObjectDetailCard;
    this.groupPort = groupPort;
    this.groupValidity = groupValidity;
    this.guideline = guideline;
    this.ivAc = ivAc;
    this.ivGps = ivGps;
    this.ivIgnition = ivIgnition;
    this.ivPower = ivPower;
    this.ivVehicle = ivVehicle;
    this.lblValidity = lblValidity;
    this.portCard = portCard;
    this.secondConstraint = secondConstraint;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDataReceiveTime = tvDataReceiveTime;
    this.tvExternalBattery = tvExternalBattery;
    this.tvGpsDeviceLabel = tvGpsDeviceLabel;
    this.tvGpsDeviceStatus = tvGpsDeviceStatus;
    this.tvGpsDeviceStatusDuration = tvGpsDeviceStatusDuration;
    this.tvLocation = tvLocation;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvStatusSince = tvStatusSince;
    this.tvValidity = tvValidity;
    this.tvVehicleNumber = tvVehicleNumber;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers must pass a parent and say whether to
   * attach. With attachToParent true, the parent must be non-null.
   */
  @NonNull
  public static ItemObjectStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, but the parent is still given, so the root's layout_ attributes
    // resolve against it. Attaching manually below keeps the returned view equal to the layout's
    // own root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_object_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectStatusCardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assignment survives a break and
    // feeds the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even if several are absent; fixing it may reveal the next.
      id = R.id.bgObjectBackground;
      // findChildViewById is generic, so an element of the wrong class at this id fails with
      // ClassCastException rather than a null result.
      View bgObjectBackground = ViewBindings.findChildViewById(rootView, id);
      if (bgObjectBackground == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cvObjectDetailCard;
      CardView cvObjectDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (cvObjectDetailCard == null) {
        break missingId;
      }

      id = R.id.groupPort;
      Group groupPort = ViewBindings.findChildViewById(rootView, id);
      if (groupPort == null) {
        break missingId;
      }

      id = R.id.groupValidity;
      Group groupValidity = ViewBindings.findChildViewById(rootView, id);
      if (groupValidity == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAc;
      AppCompatImageView ivAc = ViewBindings.findChildViewById(rootView, id);
      if (ivAc == null) {
        break missingId;
      }

      // Example: if the layout lacks ivGps, id still holds R.id.ivGps when the break runs, and the
      // thrown message reads Missing required view with ID: followed by <package>:id/ivGps.
      id = R.id.ivGps;
      AppCompatImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.ivIgnition;
      AppCompatImageView ivIgnition = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnition == null) {
        break missingId;
      }

      id = R.id.ivPower;
      AppCompatImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.lblValidity;
      AppCompatTextView lblValidity = ViewBindings.findChildViewById(rootView, id);
      if (lblValidity == null) {
        break missingId;
      }

      id = R.id.portCard;
      CardView portCard = ViewBindings.findChildViewById(rootView, id);
      if (portCard == null) {
        break missingId;
      }

      id = R.id.secondConstraint;
      ConstraintLayout secondConstraint = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraint == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      AppCompatTextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvDataReceiveTime;
      AppCompatTextView tvDataReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvExternalBattery;
      AppCompatTextView tvExternalBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalBattery == null) {
        break missingId;
      }

      id = R.id.tvGpsDeviceLabel;
      AppCompatTextView tvGpsDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tvGpsDeviceStatus;
      AppCompatTextView tvGpsDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvGpsDeviceStatusDuration;
      AppCompatTextView tvGpsDeviceStatusDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDeviceStatusDuration == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvStatusSince;
      TextView tvStatusSince = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSince == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // This is the last lookup. If verticalLine alone is missing, every earlier view was found
      // and the message ends in id/verticalLine.
      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new ItemObjectStatusCardBinding((ConstraintLayout) rootView, bgObjectBackground,
          bottomDivider, cvObjectDetailCard, groupPort, groupValidity, guideline, ivAc, ivGps,
          ivIgnition, ivPower, ivVehicle, lblValidity, portCard, secondConstraint, tvBatteryStatus,
          tvDataReceiveTime, tvExternalBattery, tvGpsDeviceLabel, tvGpsDeviceStatus,
          tvGpsDeviceStatusDuration, tvLocation, tvSpeed, tvSpeedUnit, tvStatusSince, tvValidity,
          tvVehicleNumber, verticalLine);
    }
    // getResourceName turns the numeric id into package:type/name text, so the message identifies
    // the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
