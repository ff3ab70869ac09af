/*
 * Binds a card layout with a ConstraintLayout root to typed fields, one per required child view.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up the
 * children one by one in declaration order and builds the holder. The first null lookup aborts and
 * throws a NullPointerException naming that id, so a returned binding never has a null field. Each
 * instance keeps references only to views of the one tree it was bound from.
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

public final class DigitalPortSummaryCardItemBinding implements ViewBinding {
  /**
   * The same object bind received, kept so getRoot can hand it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView analogCard;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView temperatureIcon;

  /**
   * A second ConstraintLayout nested inside the root, found by its own id; it is a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  @NonNull
  public final AppCompatTextView driverText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView endDurationText;

  @NonNull
  public final AppCompatTextView noOfTimesText;

  @NonNull
  public final AppCompatTextView noOfTimesEndText;

  @NonNull
  public final AppCompatTextView temperatureText;

  @NonNull
  public final AppCompatTextView vehicleNumberText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  private DigitalPortSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView analogCard, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView temperatureIcon, @NonNull ConstraintLayout vehicleNameLayout,
      @NonNull AppCompatTextView driverText, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatTextView endDurationText, @NonNull AppCompatTextView noOfTimesText,
      @NonNull AppCompatTextView noOfTimesEndText, @NonNull AppCompatTextView temperatureText,
      @NonNull AppCompatTextView vehicleNumberText, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.analogCard = analogCard;
    this.arrow = arrow;
    this.temperatureIcon = temperatureIcon;
    this.vehicleNameLayout = vehicleNameLayout;
    this.driverText = driverText;
    this.durationText = durationText;
    this.endDurationText = endDurationText;
    this.noOfTimesText = noOfTimesText;
    this.noOfTimesEndText = noOfTimesEndText;
    this.temperatureText = temperatureText;
    this.vehicleNumberText = vehicleNumberText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Narrows the interface's View return to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalPortSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses the parent only for layout params; the branch below does
    // the attaching, and with a null parent and attachToParent true addView throws.
    View root = inflater.inflate(R.layout.lay_digital_port_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child view fails here before
    // the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static DigitalPortSummaryCardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup. When a view is absent, the exception path can name
      // exactly the one that was missing. With several missing, only the earliest in this order is
      // reported.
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

      id = R.id.ivTemperature;
      AppCompatImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      // Found like the other views, by id among the root's descendants; the result is typed as
      // ConstraintLayout without a check, so the view with this id must have that class.
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView driverText = ViewBindings.findChildViewById(rootView, id);
      if (driverText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvEndDuration;
      AppCompatTextView endDurationText = ViewBindings.findChildViewById(rootView, id);
      if (endDurationText == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimes;
      AppCompatTextView noOfTimesText = ViewBindings.findChildViewById(rootView, id);
      if (noOfTimesText == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimesEnd;
      AppCompatTextView noOfTimesEndText = ViewBindings.findChildViewById(rootView, id);
      if (noOfTimesEndText == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DigitalPortSummaryCardItemBinding((ConstraintLayout) rootView, analogCard, arrow,
          temperatureIcon, vehicleNameLayout, driverText, durationText, endDurationText,
          noOfTimesText, noOfTimesEndText, temperatureText, vehicleNumberText, bottomDivider);
    }
    // Only a break lands here, and id then holds the failed lookup's id; for example, if
    // tvDuration is absent, getResourceName turns that id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
