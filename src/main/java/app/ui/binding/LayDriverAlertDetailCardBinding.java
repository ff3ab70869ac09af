/*
 * Binds one driver-alert detail card, exposing its card, email and SMS status icons, vehicle-name
 * layout, several text fields and a divider as typed fields. Inflate builds the view tree from the
 * layout resource and passes its root to bind. Bind resolves each child by id in a fixed order and
 * stops with an exception naming the first absent view. The root is a ConstraintLayout, and the
 * vehicle-name layout found inside it is a separate ConstraintLayout.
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

public final class LayDriverAlertDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView driverAlertCard;

  @NonNull
  public final AppCompatImageView emailStatusIcon;

  @NonNull
  public final AppCompatImageView smsStatusIcon;

  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  @NonNull
  public final AppCompatTextView dateTimeText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView mailText;

  @NonNull
  public final AppCompatTextView smsText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView vehicleNoText;

  @NonNull
  public final AppCompatTextView vehicleNameText;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Parameter order differs from field order: bottomDivider comes before vehicleNameText. The call
   * in bind must pass arguments in this same order, or the two fields would swap views of
   * different types.
   */
  private LayDriverAlertDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView driverAlertCard, @NonNull AppCompatImageView emailStatusIcon,
      @NonNull AppCompatImageView smsStatusIcon, @NonNull ConstraintLayout vehicleNameLayout,
      @NonNull AppCompatTextView dateTimeText, @NonNull AppCompatTextView locationText,
      @NonNull AppCompatTextView mailText, @NonNull AppCompatTextView smsText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView vehicleNoText,
      @NonNull View bottomDivider, @NonNull AppCompatTextView vehicleNameText) {
    this.rootView = rootView;
    this.driverAlertCard = driverAlertCard;
    this.emailStatusIcon = emailStatusIcon;
    this.smsStatusIcon = smsStatusIcon;
    this.vehicleNameLayout = vehicleNameLayout;
    this.dateTimeText = dateTimeText;
    this.locationText = locationText;
    this.mailText = mailText;
    this.smsText = smsText;
    this.timeText = timeText;
    this.vehicleNoText = vehicleNoText;
    this.bottomDivider = bottomDivider;
    this.vehicleNameText = vehicleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is not told to attach, so the parent only supplies layout params. When
   * attachToParent is true, parent must be non-null for the manual addView.
   */
  @NonNull
  public static LayDriverAlertDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver_alert_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in sequence, with id assigned before each one. The first null result breaks
   * out of the labeled block, so only that view is reported, even if later views are also missing.
   */
  @NonNull
  public static LayDriverAlertDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cvDriverAlert;
      CardView driverAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (driverAlertCard == null) {
        break missingId;
      }

      id = R.id.ivEmailStatus;
      AppCompatImageView emailStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivSmsStatus;
      AppCompatImageView smsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsStatusIcon == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.tvSms;
      AppCompatTextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView vehicleNoText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoText == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Looked up last, after the divider, so a missing vehicle-name text is reported only if
      // every earlier view was found.
      id = R.id.tvVehicleName;
      AppCompatTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new LayDriverAlertDetailCardBinding((ConstraintLayout) rootView, driverAlertCard,
          emailStatusIcon, smsStatusIcon, vehicleNameLayout, dateTimeText, locationText, mailText,
          smsText, timeText, vehicleNoText, bottomDivider, vehicleNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
