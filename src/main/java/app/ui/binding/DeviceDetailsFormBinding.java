/*
 * Gives typed access to a scrolling device-details form: an image view for a QR code,
 * ReportDetailEditText fields such as name, SIM numbers, odometer and radius, and
 * ReportDetailTextView fields for account hierarchy, device type, timezone, server and distance
 * settings. bind is the only entry point. It takes a view the caller has already inflated or
 * included, finds all twenty children by ID in a fixed order and passes them to the private
 * constructor. Every field is final and non-null once bind returns, so code using the binding
 * needs no null checks on these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceDetailsFormBinding implements ViewBinding {
  /**
   * The scrolling container at the top of the form; getRoot returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Field names drop the rdEt prefix of their layout IDs: imeiNumber is bound from
   * R.id.rdEtImeiNumber, and the other edit-text fields follow the same pattern.
   */
  @NonNull
  public final ReportDetailEditText imeiNumber;

  @NonNull
  public final ReportDetailEditText lbsRadius;

  @NonNull
  public final ReportDetailEditText name;

  @NonNull
  public final ReportDetailEditText odometer;

  @NonNull
  public final ReportDetailEditText secondarySimNumber;

  @NonNull
  public final ReportDetailEditText simNumber;

  /**
   * Text-view fields likewise drop the rdTv prefix: admin comes from R.id.rdTvAdmin.
   */
  @NonNull
  public final ReportDetailTextView admin;

  @NonNull
  public final ReportDetailTextView branch;

  @NonNull
  public final ReportDetailTextView company;

  @NonNull
  public final ReportDetailTextView deviceTimezone;

  @NonNull
  public final ReportDetailTextView deviceType;

  @NonNull
  public final ReportDetailTextView distanceCounter;

  /**
   * This is a separate view from imeiNumber. It is a ReportDetailTextView bound from
   * R.id.rdTvInventoryImeiNumber, so the two can hold different values.
   */
  @NonNull
  public final ReportDetailTextView inventoryImeiNumber;

  @NonNull
  public final ReportDetailTextView reseller;

  @NonNull
  public final ReportDetailTextView serverIp;

  @NonNull
  public final ReportDetailTextView speedDetection;

  @NonNull
  public final ReportDetailTextView subAccount;

  @NonNull
  public final ReportDetailTextView subReseller;

  @NonNull
  public final ReportDetailTextView unitOfDistance;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the twenty view
   * arguments arrive null.
   */
  private DeviceDetailsFormBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull ReportDetailEditText imeiNumber,
      @NonNull ReportDetailEditText lbsRadius, @NonNull ReportDetailEditText name,
      @NonNull ReportDetailEditText odometer, @NonNull ReportDetailEditText secondarySimNumber,
      @NonNull ReportDetailEditText simNumber, @NonNull ReportDetailTextView admin,
      @NonNull ReportDetailTextView branch, @NonNull ReportDetailTextView company,
      @NonNull ReportDetailTextView deviceTimezone, @NonNull ReportDetailTextView deviceType,
      @NonNull ReportDetailTextView distanceCounter,
      @NonNull ReportDetailTextView inventoryImeiNumber, @NonNull ReportDetailTextView reseller,
      @NonNull ReportDetailTextView serverIp, @NonNull ReportDetailTextView speedDetection,
      @NonNull ReportDetailTextView subAccount, @NonNull ReportDetailTextView subReseller,
      @NonNull ReportDetailTextView unitOfDistance) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.imeiNumber = imeiNumber;
    this.lbsRadius = lbsRadius;
    this.name = name;
    this.odometer = odometer;
    this.secondarySimNumber = secondarySimNumber;
    this.simNumber = simNumber;
    this.admin = admin;
    this.branch = branch;
    this.company = company;
    this.deviceTimezone = deviceTimezone;
    this.deviceType = deviceType;
    this.distanceCounter = distanceCounter;
    this.inventoryImeiNumber = inventoryImeiNumber;
    this.reseller = reseller;
    this.serverIp = serverIp;
    this.speedDetection = speedDetection;
    this.subAccount = subAccount;
    this.subReseller = subReseller;
    this.unitOfDistance = unitOfDistance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Accepts any view whose descendants carry all twenty IDs. The view itself must be a ScrollView,
   * because the last step casts it.
   */
  @NonNull
  public static DeviceDetailsFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order, so when several views are missing, the
      // earliest one here is reported. For example, with both rdEtName and rdTvBranch absent, the
      // message names rdEtName.
      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Each cast assumes the layout declares exactly this class or a subclass; a plain EditText
      // under this ID would throw ClassCastException instead of reaching the missing-view error.
      id = R.id.rdEtImeiNumber;
      ReportDetailEditText imeiNumber =
          (ReportDetailEditText) ViewBindings.findChildViewById(rootView, id);
      if (imeiNumber == null) {
        break missingId;
      }

      id = R.id.rdEtLbsRadius;
      ReportDetailEditText lbsRadius =
          (ReportDetailEditText) ViewBindings.findChildViewById(rootView, id);
      if (lbsRadius == null) {
        break missingId;
      }

      id = R.id.rdEtName;
      ReportDetailEditText name = (ReportDetailEditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rdEtOdometer;
      ReportDetailEditText odometer =
          (ReportDetailEditText) ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.rdEtSecondarySimNumber;
      ReportDetailEditText secondarySimNumber =
          (ReportDetailEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondarySimNumber == null) {
        break missingId;
      }

      id = R.id.rdEtSimNumber;
      ReportDetailEditText simNumber =
          (ReportDetailEditText) ViewBindings.findChildViewById(rootView, id);
      if (simNumber == null) {
        break missingId;
      }

      // From here on, every remaining lookup expects a ReportDetailTextView.
      id = R.id.rdTvAdmin;
      ReportDetailTextView admin = (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.rdTvBranch;
      ReportDetailTextView branch =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView company =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.rdTvDeviceTimezone;
      ReportDetailTextView deviceTimezone =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceTimezone == null) {
        break missingId;
      }

      id = R.id.rdTvDeviceType;
      ReportDetailTextView deviceType =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.rdTvDistanceCounter;
      ReportDetailTextView distanceCounter =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceCounter == null) {
        break missingId;
      }

      id = R.id.rdTvInventoryImeiNumber;
      ReportDetailTextView inventoryImeiNumber =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (inventoryImeiNumber == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView reseller =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (reseller == null) {
        break missingId;
      }

      id = R.id.rdTvServerIp;
      ReportDetailTextView serverIp =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (serverIp == null) {
        break missingId;
      }

      id = R.id.rdTvSpeedDetection;
      ReportDetailTextView speedDetection =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (speedDetection == null) {
        break missingId;
      }

      id = R.id.rdTvSubAccount;
      ReportDetailTextView subAccount =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (subAccount == null) {
        break missingId;
      }

      id = R.id.rdTvSubReseller;
      ReportDetailTextView subReseller =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (subReseller == null) {
        break missingId;
      }

      id = R.id.rdTvUnitOfDistance;
      ReportDetailTextView unitOfDistance =
          (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (unitOfDistance == null) {
        break missingId;
      }

      // Reached only when no check above broke out, so every argument passed here is non-null.
      return new DeviceDetailsFormBinding((ScrollView) rootView, ivQrCode, imeiNumber, lbsRadius,
          name, odometer, secondarySimNumber, simNumber, admin, branch, company, deviceTimezone,
          deviceType, distanceCounter, inventoryImeiNumber, reseller, serverIp, speedDetection,
          subAccount, subReseller, unitOfDistance);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
