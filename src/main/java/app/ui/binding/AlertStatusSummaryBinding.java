/*
 * Binds the alert status summary layout to typed fields: a card and type container, thirteen text
 * views and a bottom divider. inflate always inflates detached, attaches the root afterwards if
 * asked, and then hands it to bind. bind resolves sixteen child IDs in a fixed order and builds
 * the binding only when all of them are found; otherwise it throws using the ID of the first
 * missing view. The root must be a ConstraintLayout because bind casts it. Several fields are
 * named differently from their IDs, so bind is where that mapping is spelled out.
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
 * Instances come only from bind, either directly or through inflate; the constructor is private,
 * so every field is non-null once an instance exists.
 */
public final class AlertStatusSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under cvDriverAlert.
   */
  @NonNull
  public final CardView alertCard;

  /**
   * Found under layAlertType; it is bound as its own field as well as being the parent of
   * tvAlertType in the view tree.
   */
  @NonNull
  public final ConstraintLayout alertTypeLayout;

  @NonNull
  public final AppCompatTextView alertType;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView durationLabel;

  /**
   * Found under tvLabelClosure, so the field name and the ID put their words in opposite order.
   */
  @NonNull
  public final AppCompatTextView closureLabel;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatTextView nameValue;

  @NonNull
  public final AppCompatTextView vehicleNo;

  @NonNull
  public final View bottomDivider;

  private AlertStatusSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView alertCard, @NonNull ConstraintLayout alertTypeLayout,
      @NonNull AppCompatTextView alertType, @NonNull AppCompatTextView comment,
      @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView dateTime,
      @NonNull AppCompatTextView dateValue, @NonNull AppCompatTextView driverName,
      @NonNull AppCompatTextView duration, @NonNull AppCompatTextView durationLabel,
      @NonNull AppCompatTextView closureLabel, @NonNull AppCompatTextView location,
      @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView nameValue,
      @NonNull AppCompatTextView vehicleNo, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.alertTypeLayout = alertTypeLayout;
    this.alertType = alertType;
    this.comment = comment;
    this.dateLabel = dateLabel;
    this.dateTime = dateTime;
    this.dateValue = dateValue;
    this.driverName = driverName;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.closureLabel = closureLabel;
    this.location = location;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.vehicleNo = vehicleNo;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike some other bindings, this class has no single-argument overload, so callers must always
   * pass a parent (possibly null) and an attach flag.
   */
  @NonNull
  public static AlertStatusSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent is used only for layout params; attaching is
    // done by hand below, which keeps the value given to bind the new root rather than the parent.
    View root = inflater.inflate(R.layout.lay_alert_status_summary, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertStatusSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for sixteen separate throws: any failed lookup breaks out with id
    // still set to that view's ID. For example, if tvDuration is absent, the first eight lookups
    // succeed, id holds tvDuration's ID, and the exception names it.
    missingId: {
      id = R.id.cvDriverAlert;
      CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverAlert == null) {
        break missingId;
      }

      id = R.id.layAlertType;
      ConstraintLayout layAlertType = ViewBindings.findChildViewById(rootView, id);
      if (layAlertType == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView tvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertType == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      AppCompatTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      AppCompatTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      // Takes the closure label; the constructor argument order below must line up with this
      // mapping, because all thirteen text views share the same type and a swap would still
      // compile.
      id = R.id.tvLabelClosure;
      AppCompatTextView tvLabelClosure = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelClosure == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      AppCompatTextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means every one of the sixteen IDs resolved.
      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Arguments are positional and mostly of type AppCompatTextView, so their order must match
      // the constructor's parameter list exactly; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new AlertStatusSummaryBinding((ConstraintLayout) rootView, cvDriverAlert,
          layAlertType, tvAlertType, tvComment, tvDateLabel, tvDateTime, tvDateValue, tvDriverName,
          tvDuration, tvDurationLabel, tvLabelClosure, tvLocation, tvNameLabel, tvNameValue,
          tvVehicleNo, viewBottomDivider);
    }
    // Only reached after a break, so id is the missing view's ID; getResourceName gives its
    // package, type and entry, and may itself throw if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
