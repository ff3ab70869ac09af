/*
 * Binds the lay_smsemail_detail_card_item layout, exposing the card, three image views, the time
 * container, six text views and a bottom divider as final fields. inflate builds the tree and
 * hands it to bind, or callers can pass an existing root to bind directly. bind checks the twelve
 * ids in a fixed order and throws on the first one absent, so every field of a returned binding is
 * set. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class SmsEmailDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView smsEmailCard;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView emailStatusIcon;

  @NonNull
  public final AppCompatImageView smsStatusIcon;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final AppCompatTextView alertType;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView smsText;

  @NonNull
  public final AppCompatTextView totalSmsLabel;

  @NonNull
  public final AppCompatTextView totalSmsValue;

  @NonNull
  public final View bottomDivider;

  /**
   * Private constructor that only stores references; all validation happens in bind before it is
   * called.
   */
  private SmsEmailDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView smsEmailCard, @NonNull AppCompatImageView arrowIcon,
      @NonNull AppCompatImageView emailStatusIcon, @NonNull AppCompatImageView smsStatusIcon,
      @NonNull ConstraintLayout timeLayout, @NonNull AppCompatTextView alertType,
      @NonNull AppCompatTextView dateTime, @NonNull AppCompatTextView emailText,
      @NonNull AppCompatTextView smsText, @NonNull AppCompatTextView totalSmsLabel,
      @NonNull AppCompatTextView totalSmsValue, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.smsEmailCard = smsEmailCard;
    this.arrowIcon = arrowIcon;
    this.emailStatusIcon = emailStatusIcon;
    this.smsStatusIcon = smsStatusIcon;
    this.timeLayout = timeLayout;
    this.alertType = alertType;
    this.dateTime = dateTime;
    this.emailText = emailText;
    this.smsText = smsText;
    this.totalSmsLabel = totalSmsLabel;
    this.totalSmsValue = totalSmsValue;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsEmailDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; parent, when non-null, only
    // provides layout params.
    View root = inflater.inflate(R.layout.lay_smsemail_detail_card_item, parent, false);
    if (attachToParent) {
      // addView is called on parent with no null check, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsEmailDetailCardBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported, because each step sets id before it
    // searches.
    int id;
    // Each null result breaks out of this block; only the path where every lookup succeeds reaches
    // the return statement.
    missingId: {
      id = R.id.cvSmsEmail;
      CardView smsEmailCard = ViewBindings.findChildViewById(rootView, id);
      if (smsEmailCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivEmailStatus;
      AppCompatImageView emailStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivSmsStatus;
      AppCompatImageView smsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      // Example: if cvSmsEmail, ivArrow and ivEmailStatus are found but ivSmsStatus is not,
      // control breaks here with id equal to R.id.ivSmsStatus, and the eight lookups after it are
      // skipped.
      if (smsStatusIcon == null) {
        break missingId;
      }

      id = R.id.layTime;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView alertType = ViewBindings.findChildViewById(rootView, id);
      if (alertType == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvSms;
      AppCompatTextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.tvTotalSms;
      AppCompatTextView totalSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalSmsLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalSmsValue;
      AppCompatTextView totalSmsValue = ViewBindings.findChildViewById(rootView, id);
      if (totalSmsValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // bottomDivider is declared as a plain View, so any view type under this id is accepted.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new SmsEmailDetailCardBinding((ConstraintLayout) rootView, smsEmailCard, arrowIcon,
          emailStatusIcon, smsStatusIcon, timeLayout, alertType, dateTime, emailText, smsText,
          totalSmsLabel, totalSmsValue, bottomDivider);
    }
    // The resource name makes the message readable; the error is raised as a NullPointerException
    // rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
