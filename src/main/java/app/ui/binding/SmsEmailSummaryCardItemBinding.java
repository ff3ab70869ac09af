/*
 * Holds typed references to the views of a summary card item showing a vehicle name next to SMS
 * and email text, plus an arrow image. inflate creates the layout and bind resolves six child
 * views by ID, throwing on the first absent one, so every field of a returned instance is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class SmsEmailSummaryCardItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final CardView smsEmailCard;

  public final AppCompatImageView arrowImage;

  public final ConstraintLayout vehicleNameLayout;

  public final AppCompatTextView emailText;

  public final AppCompatTextView smsText;

  public final AppCompatTextView vehicleNameText;

  private SmsEmailSummaryCardItemBinding(ConstraintLayout root, CardView smsEmailCard,
      AppCompatImageView arrowImage, ConstraintLayout vehicleNameLayout,
      AppCompatTextView emailText, AppCompatTextView smsText, AppCompatTextView vehicleNameText) {
    this.root = root;
    this.smsEmailCard = smsEmailCard;
    this.arrowImage = arrowImage;
    this.vehicleNameLayout = vehicleNameLayout;
    this.emailText = emailText;
    this.smsText = smsText;
    this.vehicleNameText = vehicleNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * by hand if asked. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  public static SmsEmailSummaryCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.lay_smsemail_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * rootView must be a ConstraintLayout, and each child must have the cast type. A present view of
   * the wrong class throws ClassCastException instead of the missing-view error.
   */
  public static SmsEmailSummaryCardItemBinding bind(View rootView) {
    // Assigned before every lookup, so once a break leaves the block it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cvSmsEmail;
      CardView smsEmailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (smsEmailCard == null) {
        break missingId;
      }
      id = R.id.ivArrow;
      AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }
      id = R.id.tvEmail;
      AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }
      id = R.id.tvSms;
      AppCompatTextView smsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }
      id = R.id.tvVehicleName;
      AppCompatTextView vehicleNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }
      return new SmsEmailSummaryCardItemBinding((ConstraintLayout) rootView, smsEmailCard,
          arrowImage, vehicleNameLayout, emailText, smsText, vehicleNameText);
    }
    // The message names only the first absent view in lookup order. For example, if both tvEmail
    // and tvSms were missing, it names tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
