/*
 * Binds the views of the lay_payment_overview_item layout to typed final fields, so callers can
 * reach a card, a date container and seven text views without repeated lookups. inflate creates
 * the view tree and passes it to bind. bind looks up each child by id in a fixed order, then
 * either builds the binding or throws on the first id it cannot find. Every field is set once in
 * the private constructor, so an instance exists only when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * The root is kept private and exposed only through getRoot, while the child views are public for
 * direct access.
 */
public final class PaymentOverviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView tripCard;

  @NonNull
  public final ConstraintLayout paymentDateLayout;

  @NonNull
  public final AppCompatTextView customerEmailView;

  @NonNull
  public final AppCompatTextView customerNameView;

  @NonNull
  public final AppCompatTextView customerPhoneView;

  @NonNull
  public final AppCompatTextView paymentView;

  @NonNull
  public final AppCompatTextView paymentDateView;

  @NonNull
  public final AppCompatTextView paymentValueView;

  @NonNull
  public final AppCompatTextView totalObjectView;

  /**
   * Reached only from bind, after every lookup returned non-null, which is what makes the NonNull
   * annotations hold.
   */
  private PaymentOverviewItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView tripCard, @NonNull ConstraintLayout paymentDateLayout,
      @NonNull AppCompatTextView customerEmailView, @NonNull AppCompatTextView customerNameView,
      @NonNull AppCompatTextView customerPhoneView, @NonNull AppCompatTextView paymentView,
      @NonNull AppCompatTextView paymentDateView, @NonNull AppCompatTextView paymentValueView,
      @NonNull AppCompatTextView totalObjectView) {
    this.rootLayout = rootLayout;
    this.tripCard = tripCard;
    this.paymentDateLayout = paymentDateLayout;
    this.customerEmailView = customerEmailView;
    this.customerNameView = customerNameView;
    this.customerPhoneView = customerPhoneView;
    this.paymentView = paymentView;
    this.paymentDateView = paymentDateView;
    this.paymentValueView = paymentValueView;
    this.totalObjectView = totalObjectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PaymentOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // still returning the item root rather than parent. Attaching is then done by hand, and parent
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.lay_payment_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOverviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block straight to the error path below, skipping
    // construction, and id still holds the value that failed.
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      CardView tripCard = ViewBindings.findChildViewById(rootView, id);
      if (tripCard == null) {
        break missingId;
      }

      id = R.id.layPaymentDate;
      ConstraintLayout paymentDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerEmail;
      AppCompatTextView customerEmailView = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailView == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView customerNameView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameView == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      AppCompatTextView customerPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneView == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      AppCompatTextView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      AppCompatTextView paymentDateView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateView == null) {
        break missingId;
      }

      id = R.id.tvPaymentValue;
      AppCompatTextView paymentValueView = ViewBindings.findChildViewById(rootView, id);
      if (paymentValueView == null) {
        break missingId;
      }

      id = R.id.tvTotalObject;
      AppCompatTextView totalObjectView = ViewBindings.findChildViewById(rootView, id);
      if (totalObjectView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new PaymentOverviewItemBinding((ConstraintLayout) rootView, tripCard,
          paymentDateLayout, customerEmailView, customerNameView, customerPhoneView, paymentView,
          paymentDateView, paymentValueView, totalObjectView);
    }
    // Reached only by a break, and because lookups run in declaration order only the first absent
    // view is named. For example, if tvCustomerName is absent, id is R.id.tvCustomerName and the
    // message ends with a name of the form package:id/tvCustomerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
