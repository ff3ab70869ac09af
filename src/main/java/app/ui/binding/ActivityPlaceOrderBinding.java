/*
 * Gives typed access to the views of the place-order layout, so callers use fields instead of
 * repeated lookups. Callers either call inflate, which inflates the layout and passes the new root
 * to bind, or pass an already inflated root straight to bind. bind looks up thirteen required
 * children in a fixed order and builds an instance only when every one is found; otherwise it
 * throws, naming the first id that was absent. Every field is final and set once in the private
 * constructor, so an instance never changes after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ReportDetailEditText rdEtAddress;

  @NonNull
  public final ReportDetailEditText rdEtContactNumber;

  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtInitialPayment;

  @NonNull
  public final ReportDetailEditText rdEtName;

  @NonNull
  public final ReportDetailEditText rdEtRentDuration;

  @NonNull
  public final ReportDetailRadioButton rdRbIdProof;

  @NonNull
  public final ReportDetailTextView rdTvAttachment;

  @NonNull
  public final ReportDetailTextView rdTvCharges;

  @NonNull
  public final ReportDetailTextView rdTvRemainingPayment;

  @NonNull
  public final ReportDetailTextView rdTvScale;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityPlaceOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ReportDetailEditText rdEtAddress,
      @NonNull ReportDetailEditText rdEtContactNumber, @NonNull ReportDetailEditText rdEtEmail,
      @NonNull ReportDetailEditText rdEtInitialPayment, @NonNull ReportDetailEditText rdEtName,
      @NonNull ReportDetailEditText rdEtRentDuration, @NonNull ReportDetailRadioButton rdRbIdProof,
      @NonNull ReportDetailTextView rdTvAttachment, @NonNull ReportDetailTextView rdTvCharges,
      @NonNull ReportDetailTextView rdTvRemainingPayment, @NonNull ReportDetailTextView rdTvScale,
      @NonNull ReportDetailTextView rdTvVehicle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rdEtAddress = rdEtAddress;
    this.rdEtContactNumber = rdEtContactNumber;
    this.rdEtEmail = rdEtEmail;
    this.rdEtInitialPayment = rdEtInitialPayment;
    this.rdEtName = rdEtName;
    this.rdEtRentDuration = rdEtRentDuration;
    this.rdRbIdProof = rdRbIdProof;
    this.rdTvAttachment = rdTvAttachment;
    this.rdTvCharges = rdTvCharges;
    this.rdTvRemainingPayment = rdTvRemainingPayment;
    this.rdTvScale = rdTvScale;
    this.rdTvVehicle = rdTvVehicle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind; the narrower return type lets callers use it as
    // that class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is created detached and gets no
    // layout params from a parent; the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies the root's layout params; the root is attached by hand below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as one a caller supplies, so a layout
    // lacking any required id fails here.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout whose descendants carry every id below. Each lookup
   * result is assigned to a typed local, so a view found under the right id but of another class
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first missing view.
    int id;
    // Checks run in field order and stop at the first miss. For example, if rdEtEmail is absent,
    // appBarLayout, rdEtAddress and rdEtContactNumber are found, id is left at R.id.rdEtEmail, and
    // the nine views after it are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // carries it; that null is what sends control out of the block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rdEtAddress;
      ReportDetailEditText rdEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAddress == null) {
        break missingId;
      }

      id = R.id.rdEtContactNumber;
      ReportDetailEditText rdEtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtContactNumber == null) {
        break missingId;
      }

      id = R.id.rdEtEmail;
      ReportDetailEditText rdEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmail == null) {
        break missingId;
      }

      id = R.id.rdEtInitialPayment;
      ReportDetailEditText rdEtInitialPayment = ViewBindings.findChildViewById(rootView, id);
      if (rdEtInitialPayment == null) {
        break missingId;
      }

      id = R.id.rdEtName;
      ReportDetailEditText rdEtName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtName == null) {
        break missingId;
      }

      id = R.id.rdEtRentDuration;
      ReportDetailEditText rdEtRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRentDuration == null) {
        break missingId;
      }

      id = R.id.rdRbIdProof;
      ReportDetailRadioButton rdRbIdProof = ViewBindings.findChildViewById(rootView, id);
      if (rdRbIdProof == null) {
        break missingId;
      }

      id = R.id.rdTvAttachment;
      ReportDetailTextView rdTvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAttachment == null) {
        break missingId;
      }

      id = R.id.rdTvCharges;
      ReportDetailTextView rdTvCharges = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCharges == null) {
        break missingId;
      }

      id = R.id.rdTvRemainingPayment;
      ReportDetailTextView rdTvRemainingPayment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRemainingPayment == null) {
        break missingId;
      }

      id = R.id.rdTvScale;
      ReportDetailTextView rdTvScale = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScale == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast requires the layout's root
      // itself to be a CoordinatorLayout.
      return new ActivityPlaceOrderBinding((CoordinatorLayout) rootView, appBarLayout, rdEtAddress,
          rdEtContactNumber, rdEtEmail, rdEtInitialPayment, rdEtName, rdEtRentDuration,
          rdRbIdProof, rdTvAttachment, rdTvCharges, rdTvRemainingPayment, rdTvScale, rdTvVehicle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // in the case above the name ends in id/rdEtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a returned binding always has every @NonNull
    // field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
