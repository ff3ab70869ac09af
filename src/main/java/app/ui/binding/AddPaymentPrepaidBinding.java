/*
 * Connects the views of the fragment_add_payment_prepaid layout to typed fields, so callers can
 * reach them without doing their own lookups. inflate builds the layout and passes its root to
 * bind. bind finds every child, checks that each one is present and then calls the private
 * constructor. Once a binding exists, all its fields are filled and final. A layout missing any
 * looked-up id fails inside bind with a NullPointerException naming that id, rather than failing
 * later when the field is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class AddPaymentPrepaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final ReportDetailTextView amountText;

  @NonNull
  public final ReportDetailEditText discountAmountEdit;

  @NonNull
  public final ReportDetailEditText emailEdit;

  @NonNull
  public final ReportDetailEditText mobileEdit;

  @NonNull
  public final ReportDetailEditText nameEdit;

  @NonNull
  public final ReportDetailTextView payableAmountText;

  @NonNull
  public final ReportDetailTextView durationText;

  @NonNull
  public final ReportDetailTextView paymentTypeText;

  @NonNull
  public final ReportDetailTextView totalVehicleText;

  @NonNull
  public final View discountLine;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout panelRoot;

  @NonNull
  public final LinearLayout paymentPanel;

  @NonNull
  public final AppCompatCheckBox discountCheckBox;

  @NonNull
  public final ReportDetailTextView adminText;

  @NonNull
  public final ReportDetailTextView companyText;

  @NonNull
  public final ReportDetailTextView resellerText;

  @NonNull
  public final ReportDetailTextView subResellerText;

  /**
   * Private so that instances come only from bind, which has already found every argument and
   * checked that none is null.
   */
  private AddPaymentPrepaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton payButton, @NonNull ReportDetailTextView amountText,
      @NonNull ReportDetailEditText discountAmountEdit, @NonNull ReportDetailEditText emailEdit,
      @NonNull ReportDetailEditText mobileEdit, @NonNull ReportDetailEditText nameEdit,
      @NonNull ReportDetailTextView payableAmountText, @NonNull ReportDetailTextView durationText,
      @NonNull ReportDetailTextView paymentTypeText,
      @NonNull ReportDetailTextView totalVehicleText, @NonNull View discountLine,
      @NonNull ConstraintLayout panelRoot, @NonNull LinearLayout paymentPanel,
      @NonNull AppCompatCheckBox discountCheckBox, @NonNull ReportDetailTextView adminText,
      @NonNull ReportDetailTextView companyText, @NonNull ReportDetailTextView resellerText,
      @NonNull ReportDetailTextView subResellerText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.amountText = amountText;
    this.discountAmountEdit = discountAmountEdit;
    this.emailEdit = emailEdit;
    this.mobileEdit = mobileEdit;
    this.nameEdit = nameEdit;
    this.payableAmountText = payableAmountText;
    this.durationText = durationText;
    this.paymentTypeText = paymentTypeText;
    this.totalVehicleText = totalVehicleText;
    this.discountLine = discountLine;
    this.panelRoot = panelRoot;
    this.paymentPanel = paymentPanel;
    this.discountCheckBox = discountCheckBox;
    this.adminText = adminText;
    this.companyText = companyText;
    this.resellerText = resellerText;
    this.subResellerText = subResellerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params.
    // Attaching, when asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_add_payment_prepaid, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static AddPaymentPrepaidBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below sets id before searching. A break out of this labelled block therefore
    // leaves id on the first view, in this order, that was not found. Only that view is reported,
    // even if several are missing.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.dsEtAmt;
      ReportDetailTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dsEtDiscountAmt;
      ReportDetailEditText discountAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountEdit == null) {
        break missingId;
      }

      id = R.id.dsEtEmail;
      ReportDetailEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.dsEtMobile;
      ReportDetailEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.dsEtName;
      ReportDetailEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.dsEtPayableAmt;
      ReportDetailTextView payableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountText == null) {
        break missingId;
      }

      id = R.id.dsTvDuration;
      ReportDetailTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.dsTvPaymentType;
      ReportDetailTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.dsTvTotalVehicle;
      ReportDetailTextView totalVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (totalVehicleText == null) {
        break missingId;
      }

      id = R.id.lineDiscount;
      View discountLine = ViewBindings.findChildViewById(rootView, id);
      if (discountLine == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only once the eleven lookups above have succeeded.
      ConstraintLayout panelRoot = (ConstraintLayout) rootView;

      id = R.id.panelPayment;
      LinearLayout paymentPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPanel == null) {
        break missingId;
      }

      id = R.id.rbDiscount;
      AppCompatCheckBox discountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (discountCheckBox == null) {
        break missingId;
      }

      id = R.id.rdTvAdmin;
      ReportDetailTextView adminText = ViewBindings.findChildViewById(rootView, id);
      if (adminText == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView resellerText = ViewBindings.findChildViewById(rootView, id);
      if (resellerText == null) {
        break missingId;
      }

      id = R.id.rdTvSubReseller;
      ReportDetailTextView subResellerText = ViewBindings.findChildViewById(rootView, id);
      if (subResellerText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their view, so every field of the new
      // binding is non-null. The root is cast again here, giving the same object as panelRoot.
      return new AddPaymentPrepaidBinding((ConstraintLayout) rootView, payButton, amountText,
          discountAmountEdit, emailEdit, mobileEdit, nameEdit, payableAmountText, durationText,
          paymentTypeText, totalVehicleText, discountLine, panelRoot, paymentPanel, discountCheckBox,
          adminText, companyText, resellerText, subResellerText);
    }
    // Example: if the dsEtEmail view is absent, id still holds R.id.dsEtEmail. getResourceName
    // then gives the full name ending in id/dsEtEmail, and the message reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
