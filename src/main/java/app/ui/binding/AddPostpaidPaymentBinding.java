/*
 * Holds typed references to the views of a postpaid payment form layout. Callers either inflate
 * the layout through inflate, which hands the new root to bind, or call bind directly on a root
 * they already have. bind looks up each required child in a fixed order and builds the binding
 * only when all of them are present. If any is absent, it throws, naming the first missing ID.
 * getRoot returns the root ConstraintLayout so the caller can place it or return it as the
 * screen's view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class AddPostpaidPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final ReportDetailTextView amountText;

  @NonNull
  public final View discountLine;

  @NonNull
  public final ReportDetailEditText emailInput;

  @NonNull
  public final ReportDetailEditText mobileInput;

  @NonNull
  public final ReportDetailEditText nameInput;

  @NonNull
  public final ReportDetailTextView paymentTypeText;

  /**
   * Same object as the private rootView, exposed publicly under this name by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout paymentPanel;

  private AddPostpaidPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton payButton, @NonNull ReportDetailTextView amountText,
      @NonNull ReportDetailEditText emailInput, @NonNull ReportDetailEditText mobileInput,
      @NonNull ReportDetailEditText nameInput, @NonNull ReportDetailTextView paymentTypeText,
      @NonNull View discountLine, @NonNull ConstraintLayout container,
      @NonNull LinearLayout paymentPanel) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.amountText = amountText;
    this.discountLine = discountLine;
    this.emailInput = emailInput;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.paymentTypeText = paymentTypeText;
    this.container = container;
    this.paymentPanel = paymentPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPostpaidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take layout params from
    // the parent. Attachment is left to the explicit addView below, and bind then works on the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_add_payment_postpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPostpaidPaymentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the labeled block is left early it still holds
    // the ID that failed. Lookups run in the order below, so only the first missing view is
    // reported: if both dsEtEmail and dsEtName are absent, the message names dsEtEmail.
    int id;
    missingId: {
      id = R.id.btnPay;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The result is cast to the declared type on assignment, so a view of another class under
      // this ID throws ClassCastException.
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.dsEtAmt;
      ReportDetailTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dsEtEmail;
      ReportDetailEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.dsEtMobile;
      ReportDetailEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.dsEtName;
      ReportDetailEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.dsTvPaymentType;
      ReportDetailTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.lineDiscount;
      View discountLine = ViewBindings.findChildViewById(rootView, id);
      if (discountLine == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. A root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.panelPayment;
      LinearLayout paymentPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPanel == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new AddPostpaidPaymentBinding((ConstraintLayout) rootView, payButton, amountText,
          emailInput, mobileInput, nameInput, paymentTypeText, discountLine, container,
          paymentPanel);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
