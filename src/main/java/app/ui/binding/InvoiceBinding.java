/*
 * Gives typed, null-checked access to the views of the invoice layout, whose root is a
 * CoordinatorLayout holding an app bar plus ReportDetailEditText and ReportDetailTextView widgets.
 * The inflate overloads load the layout and hand the root to bind. bind looks up each child by ID
 * in declaration order and builds the instance only when all of them are present. The first absent
 * ID ends the process with an exception naming it, so callers never receive a half-bound object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Fields are public and final and are set once by the private constructor. The class holds
 * references only and does no formatting or calculation, so filling in amounts, times and contact
 * details is up to the caller.
 */
public final class InvoiceBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to CoordinatorLayout and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The ReportDetailEditText fields are looked up one after another in bind, before any
   * ReportDetailTextView. That order decides which one is named when several are absent.
   */
  @NonNull
  public final ReportDetailEditText rdEtCharges;

  @NonNull
  public final ReportDetailEditText rdEtInitialPayment;

  @NonNull
  public final ReportDetailEditText rdEtPayableAmount;

  @NonNull
  public final ReportDetailEditText rdEtRefundableAmount;

  @NonNull
  public final ReportDetailEditText rdEtRentTax;

  @NonNull
  public final ReportDetailEditText rdEtTotalAmount;

  @NonNull
  public final ReportDetailTextView rdTvActualDuration;

  @NonNull
  public final ReportDetailTextView rdTvAddress;

  @NonNull
  public final ReportDetailTextView rdTvContactNumber;

  @NonNull
  public final ReportDetailTextView rdTvEmail;

  @NonNull
  public final ReportDetailTextView rdTvInvoiceNumber;

  @NonNull
  public final ReportDetailTextView rdTvName;

  @NonNull
  public final ReportDetailTextView rdTvRentDuration;

  @NonNull
  public final ReportDetailTextView rdTvRentTime;

  @NonNull
  public final ReportDetailTextView rdTvReturnTime;

  @NonNull
  public final ReportDetailTextView rdTvTravelledDistance;

  @NonNull
  public final ReportDetailTextView rdTvTravelledDuration;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * Most parameters share one of two types, so reordering them at the call site would compile yet
   * silently swap fields.
   */
  private InvoiceBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull ReportDetailEditText rdEtCharges, @NonNull ReportDetailEditText rdEtInitialPayment,
      @NonNull ReportDetailEditText rdEtPayableAmount,
      @NonNull ReportDetailEditText rdEtRefundableAmount, @NonNull ReportDetailEditText rdEtRentTax,
      @NonNull ReportDetailEditText rdEtTotalAmount,
      @NonNull ReportDetailTextView rdTvActualDuration, @NonNull ReportDetailTextView rdTvAddress,
      @NonNull ReportDetailTextView rdTvContactNumber, @NonNull ReportDetailTextView rdTvEmail,
      @NonNull ReportDetailTextView rdTvInvoiceNumber, @NonNull ReportDetailTextView rdTvName,
      @NonNull ReportDetailTextView rdTvRentDuration, @NonNull ReportDetailTextView rdTvRentTime,
      @NonNull ReportDetailTextView rdTvReturnTime,
      @NonNull ReportDetailTextView rdTvTravelledDistance,
      @NonNull ReportDetailTextView rdTvTravelledDuration,
      @NonNull ReportDetailTextView rdTvVehicle) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.rdEtCharges = rdEtCharges;
    this.rdEtInitialPayment = rdEtInitialPayment;
    this.rdEtPayableAmount = rdEtPayableAmount;
    this.rdEtRefundableAmount = rdEtRefundableAmount;
    this.rdEtRentTax = rdEtRentTax;
    this.rdEtTotalAmount = rdEtTotalAmount;
    this.rdTvActualDuration = rdTvActualDuration;
    this.rdTvAddress = rdTvAddress;
    this.rdTvContactNumber = rdTvContactNumber;
    this.rdTvEmail = rdTvEmail;
    this.rdTvInvoiceNumber = rdTvInvoiceNumber;
    this.rdTvName = rdTvName;
    this.rdTvRentDuration = rdTvRentDuration;
    this.rdTvRentTime = rdTvRentTime;
    this.rdTvReturnTime = rdTvReturnTime;
    this.rdTvTravelledDistance = rdTvTravelledDistance;
    this.rdTvTravelledDuration = rdTvTravelledDuration;
    this.rdTvVehicle = rdTvVehicle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must place the returned root itself,
    // and the root's layout_* attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than the parent, and bind can cast it. The addView below then attaches it, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be resolved for
    // the message.
    int id;
    // Each lookup sets id first, then breaks on null. For example, if rdEtRentTax is the first
    // view not found, id still holds R.id.rdEtRentTax when control leaves the block, and none of
    // the ReportDetailTextView lookups run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rdEtCharges;
      ReportDetailEditText rdEtCharges = ViewBindings.findChildViewById(rootView, id);
      if (rdEtCharges == null) {
        break missingId;
      }

      id = R.id.rdEtInitialPayment;
      ReportDetailEditText rdEtInitialPayment = ViewBindings.findChildViewById(rootView, id);
      if (rdEtInitialPayment == null) {
        break missingId;
      }

      id = R.id.rdEtPayableAmount;
      ReportDetailEditText rdEtPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPayableAmount == null) {
        break missingId;
      }

      id = R.id.rdEtRefundableAmount;
      ReportDetailEditText rdEtRefundableAmount = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRefundableAmount == null) {
        break missingId;
      }

      id = R.id.rdEtRentTax;
      ReportDetailEditText rdEtRentTax = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRentTax == null) {
        break missingId;
      }

      id = R.id.rdEtTotalAmount;
      ReportDetailEditText rdEtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTotalAmount == null) {
        break missingId;
      }

      id = R.id.rdTvActualDuration;
      ReportDetailTextView rdTvActualDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvActualDuration == null) {
        break missingId;
      }

      id = R.id.rdTvAddress;
      ReportDetailTextView rdTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAddress == null) {
        break missingId;
      }

      id = R.id.rdTvContactNumber;
      ReportDetailTextView rdTvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdTvContactNumber == null) {
        break missingId;
      }

      id = R.id.rdTvEmail;
      ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEmail == null) {
        break missingId;
      }

      id = R.id.rdTvInvoiceNumber;
      ReportDetailTextView rdTvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdTvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.rdTvName;
      ReportDetailTextView rdTvName = ViewBindings.findChildViewById(rootView, id);
      if (rdTvName == null) {
        break missingId;
      }

      id = R.id.rdTvRentDuration;
      ReportDetailTextView rdTvRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRentDuration == null) {
        break missingId;
      }

      id = R.id.rdTvRentTime;
      ReportDetailTextView rdTvRentTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRentTime == null) {
        break missingId;
      }

      id = R.id.rdTvReturnTime;
      ReportDetailTextView rdTvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReturnTime == null) {
        break missingId;
      }

      id = R.id.rdTvTravelledDistance;
      ReportDetailTextView rdTvTravelledDistance = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTravelledDistance == null) {
        break missingId;
      }

      id = R.id.rdTvTravelledDuration;
      ReportDetailTextView rdTvTravelledDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTravelledDuration == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a CoordinatorLayout, or it throws ClassCastException.
      return new InvoiceBinding((CoordinatorLayout) rootView, appBarLayout, rdEtCharges,
          rdEtInitialPayment, rdEtPayableAmount, rdEtRefundableAmount, rdEtRentTax, rdEtTotalAmount,
          rdTvActualDuration, rdTvAddress, rdTvContactNumber, rdTvEmail, rdTvInvoiceNumber,
          rdTvName, rdTvRentDuration, rdTvRentTime, rdTvReturnTime, rdTvTravelledDistance,
          rdTvTravelledDuration, rdTvVehicle);
    }
    // Runs only after a break. It converts the stored ID into its full resource name so the
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
