/*
 * Binds a summary card layout with a ConstraintLayout root to fifteen typed child fields. inflate
 * creates the tree from the layout resource and passes the root to bind. bind looks up each
 * required child by id in a fixed order, stopping at the first one not found. The stop raises a
 * NullPointerException naming that id. On success, the fields and the root are set once in the
 * constructor and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ObjectSummaryCardItemBinding implements ViewBinding {
  /**
   * The root bind received, kept so getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView analogCard;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * A ConstraintLayout nested inside the root and found by id, so it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  @NonNull
  public final AppCompatTextView alertsText;

  @NonNull
  public final AppCompatTextView completedJobsText;

  @NonNull
  public final AppCompatTextView completedValueText;

  /**
   * Label and value text views come in separate fields; the error and failed fields below follow
   * the same pattern.
   */
  @NonNull
  public final AppCompatTextView errorLabelText;

  @NonNull
  public final AppCompatTextView errorValueText;

  @NonNull
  public final AppCompatTextView failedLabelText;

  @NonNull
  public final AppCompatTextView failedValueText;

  @NonNull
  public final AppCompatTextView totalDistanceText;

  /**
   * Typed as plain TextView rather than AppCompatTextView, so the view with this id may be either;
   * callers get only TextView methods on it.
   */
  @NonNull
  public final TextView totalJobsText;

  @NonNull
  public final AppCompatTextView vehicleNameText;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  private ObjectSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView analogCard, @NonNull AppCompatImageView arrow,
      @NonNull ConstraintLayout vehicleNameLayout, @NonNull AppCompatTextView alertsText,
      @NonNull AppCompatTextView completedJobsText, @NonNull AppCompatTextView completedValueText,
      @NonNull AppCompatTextView errorLabelText, @NonNull AppCompatTextView errorValueText,
      @NonNull AppCompatTextView failedLabelText, @NonNull AppCompatTextView failedValueText,
      @NonNull AppCompatTextView totalDistanceText, @NonNull TextView totalJobsText,
      @NonNull AppCompatTextView vehicleNameText, @NonNull View bottomDivider,
      @NonNull View divider) {
    this.rootView = rootView;
    this.analogCard = analogCard;
    this.arrow = arrow;
    this.vehicleNameLayout = vehicleNameLayout;
    this.alertsText = alertsText;
    this.completedJobsText = completedJobsText;
    this.completedValueText = completedValueText;
    this.errorLabelText = errorLabelText;
    this.errorValueText = errorValueText;
    this.failedLabelText = failedLabelText;
    this.failedValueText = failedValueText;
    this.totalDistanceText = totalDistanceText;
    this.totalJobsText = totalJobsText;
    this.vehicleNameText = vehicleNameText;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
  }

  /**
   * Narrows the interface's View return to ConstraintLayout, so callers avoid casting the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attach stays false; the branch below
    // attaches. A null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.lay_object_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in every case, so a layout lacking any required child fails
    // before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static ObjectSummaryCardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failure can be named. The lookups run in field
      // order, and with several views missing only the earliest one here is reported.
      id = R.id.cvAnalogCard;
      CardView analogCard = ViewBindings.findChildViewById(rootView, id);
      if (analogCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      AppCompatTextView alertsText = ViewBindings.findChildViewById(rootView, id);
      if (alertsText == null) {
        break missingId;
      }

      id = R.id.tvCompletedJobs;
      AppCompatTextView completedJobsText = ViewBindings.findChildViewById(rootView, id);
      if (completedJobsText == null) {
        break missingId;
      }

      id = R.id.tvCompletedValue;
      AppCompatTextView completedValueText = ViewBindings.findChildViewById(rootView, id);
      if (completedValueText == null) {
        break missingId;
      }

      id = R.id.tvErrorLabel;
      AppCompatTextView errorLabelText = ViewBindings.findChildViewById(rootView, id);
      if (errorLabelText == null) {
        break missingId;
      }

      id = R.id.tvErrorValue;
      AppCompatTextView errorValueText = ViewBindings.findChildViewById(rootView, id);
      if (errorValueText == null) {
        break missingId;
      }

      id = R.id.tvFailedLabel;
      AppCompatTextView failedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (failedLabelText == null) {
        break missingId;
      }

      id = R.id.tvFailedValue;
      AppCompatTextView failedValueText = ViewBindings.findChildViewById(rootView, id);
      if (failedValueText == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      AppCompatTextView totalDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceText == null) {
        break missingId;
      }

      id = R.id.tvTotalJobs;
      // The result is assigned to a TextView, so the view found here must be a TextView or
      // subclass.
      TextView totalJobsText = ViewBindings.findChildViewById(rootView, id);
      if (totalJobsText == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The last lookup; once it passes, all fifteen children are known to be present.
      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded; a root of any other type throws
      // ClassCastException here.
      return new ObjectSummaryCardItemBinding((ConstraintLayout) rootView, analogCard, arrow,
          vehicleNameLayout, alertsText, completedJobsText, completedValueText, errorLabelText,
          errorValueText, failedLabelText, failedValueText, totalDistanceText, totalJobsText,
          vehicleNameText, bottomDivider, divider);
    }
    // Reached only by a break, when id holds the lookup that returned null; for example, if
    // tvFailedValue is absent, getResourceName gives that id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
