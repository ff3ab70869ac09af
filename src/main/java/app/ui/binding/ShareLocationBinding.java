/*
 * Builds typed references for the activity_share_location layout, a ConstraintLayout holding an
 * app bar, buttons, two groups and several report-detail text and edit fields. The inflate
 * overloads produce the view tree and delegate to bind. bind checks thirteen required children in
 * order and casts the root to ConstraintLayout last. So every returned field is non-null, and a
 * layout lacking any of them fails with a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ShareLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnPickup;

  @NonNull
  public final AppCompatButton btnShareLocation;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so its
   * members can be shown or hidden together.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupShare;

  @NonNull
  public final ReportDetailTextView rdTvArea;

  /**
   * Declared after rdTvArea, but the constructor and bind place the four edit fields before the
   * three text views; the call site follows the constructor, not this declaration order.
   */
  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtEmailBody;

  @NonNull
  public final ReportDetailEditText rdEtMinutes;

  @NonNull
  public final ReportDetailEditText rdEtMobileNumber;

  @NonNull
  public final ReportDetailTextView rdTvValidity;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  @NonNull
  public final AppCompatTextView tvShareLink;

  /**
   * Parameters repeat types: four ReportDetailEditText, three ReportDetailTextView and two Group.
   * An argument swapped within one of those types still compiles, so bind's call must follow this
   * exact order.
   */
  private ShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnPickup,
      @NonNull AppCompatButton btnShareLocation, @NonNull Group groupEmail, @NonNull Group groupShare,
      @NonNull ReportDetailEditText rdEtEmail, @NonNull ReportDetailEditText rdEtEmailBody,
      @NonNull ReportDetailEditText rdEtMinutes, @NonNull ReportDetailEditText rdEtMobileNumber,
      @NonNull ReportDetailTextView rdTvArea, @NonNull ReportDetailTextView rdTvValidity,
      @NonNull ReportDetailTextView rdTvVehicle, @NonNull AppCompatTextView tvShareLink) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPickup = btnPickup;
    this.btnShareLocation = btnShareLocation;
    this.groupEmail = groupEmail;
    this.groupShare = groupShare;
    this.rdEtEmail = rdEtEmail;
    this.rdEtEmailBody = rdEtEmailBody;
    this.rdEtMinutes = rdEtMinutes;
    this.rdEtMobileNumber = rdEtMobileNumber;
    this.rdTvArea = rdTvArea;
    this.rdTvValidity = rdTvValidity;
    this.rdTvVehicle = rdTvVehicle;
    this.tvShareLink = tvShareLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until added to a view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attachToParent true then needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is set before its lookup, so when a check breaks out, id identifies the failed view.
   * For example, if groupShare is missing, the app bar, both buttons and groupEmail resolve, id
   * remains R.id.groupShare, and the message names it.
   */
  @NonNull
  public static ShareLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnPickup;
      ImageView btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupShare;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.rdEtEmail;
      ReportDetailEditText rdEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmail == null) {
        break missingId;
      }

      id = R.id.rdEtEmailBody;
      ReportDetailEditText rdEtEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmailBody == null) {
        break missingId;
      }

      id = R.id.rdEtMinutes;
      ReportDetailEditText rdEtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMinutes == null) {
        break missingId;
      }

      id = R.id.rdEtMobileNumber;
      ReportDetailEditText rdEtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMobileNumber == null) {
        break missingId;
      }

      id = R.id.rdTvArea;
      ReportDetailTextView rdTvArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvArea == null) {
        break missingId;
      }

      id = R.id.rdTvValidity;
      ReportDetailTextView rdTvValidity = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidity == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      AppCompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ShareLocationBinding((ConstraintLayout) rootView, appBarLayout, btnPickup,
          btnShareLocation, groupEmail, groupShare, rdEtEmail, rdEtEmailBody, rdEtMinutes,
          rdEtMobileNumber, rdTvArea, rdTvValidity, rdTvVehicle, tvShareLink);
    }
    // Only a break reaches this line, so id always holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
