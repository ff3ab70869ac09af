/*
 * Holds typed references to the views of the analog data summary card layout, so callers can reach
 * each child without doing their own lookups. inflate builds
 * R.layout.lay_analog_data_summary_card_item and hands the root to bind. bind resolves all
 * seventeen child views by id in a fixed order and passes them to the private constructor. Every
 * field is final and set once there, so a binding always refers to a single inflated view tree. A
 * missing child makes bind throw an exception naming that id, rather than return a binding with
 * null fields.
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

public final class AnalogDataSummaryCardItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with a different root type fails at that cast.
   */
  private final ConstraintLayout rootView;

  public final CardView cvAnalogCard;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivLast;

  public final AppCompatImageView ivTemperature;

  public final AppCompatImageView ivVehicleNumber;

  public final ConstraintLayout layVehicleName;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvLast;

  public final AppCompatTextView tvLastDteTime;

  public final AppCompatTextView tvLastLabel;

  public final AppCompatTextView tvMaxLabel;

  public final AppCompatTextView tvMaxValue;

  public final AppCompatTextView tvMin;

  public final AppCompatTextView tvMinLabel;

  public final AppCompatTextView tvTemperature;

  public final AppCompatTextView tvVehicleNumber;

  public final View viewBottomDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AnalogDataSummaryCardItemBinding(ConstraintLayout rootView, CardView cvAnalogCard,
      AppCompatImageView ivArrow, AppCompatImageView ivLast, AppCompatImageView ivTemperature,
      AppCompatImageView ivVehicleNumber, ConstraintLayout layVehicleName,
      AppCompatTextView tvDateTime, AppCompatTextView tvLast, AppCompatTextView tvLastDteTime,
      AppCompatTextView tvLastLabel, AppCompatTextView tvMaxLabel, AppCompatTextView tvMaxValue,
      AppCompatTextView tvMin, AppCompatTextView tvMinLabel, AppCompatTextView tvTemperature,
      AppCompatTextView tvVehicleNumber, View viewBottomDivider) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.ivArrow = ivArrow;
    this.ivLast = ivLast;
    this.ivTemperature = ivTemperature;
    this.ivVehicleNumber = ivVehicleNumber;
    this.layVehicleName = layVehicleName;
    this.tvDateTime = tvDateTime;
    this.tvLast = tvLast;
    this.tvLastDteTime = tvLastDteTime;
    this.tvLastLabel = tvLastLabel;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvMin = tvMin;
    this.tvMinLabel = tvMinLabel;
    this.tvTemperature = tvTemperature;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot always false and adds the view afterwards. The parent still
   * supplies layout params during inflation, and the inflated layout root is what gets bound
   * rather than the parent. A null parent with attachToParent true fails at addView.
   */
  public static AnalogDataSummaryCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_analog_data_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, with every listed id present beneath
   * it.
   */
  public static AnalogDataSummaryCardItemBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and control leaves the
    // block, id still names the missing view. For example, if ivLast is absent, id equals
    // R.id.ivLast and the fourteen later lookups never run.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, R.id.cvAnalogCard);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLast;
      AppCompatImageView ivLast = ViewBindings.findChildViewById(rootView, R.id.ivLast);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      AppCompatImageView ivTemperature = ViewBindings.findChildViewById(rootView, R.id.ivTemperature);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.ivVehicleNumber;
      AppCompatImageView ivVehicleNumber = ViewBindings.findChildViewById(rootView, R.id.ivVehicleNumber);
      if (ivVehicleNumber == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, R.id.layVehicleName);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLast;
      AppCompatTextView tvLast = ViewBindings.findChildViewById(rootView, R.id.tvLast);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvLastDteTime;
      AppCompatTextView tvLastDteTime = ViewBindings.findChildViewById(rootView, R.id.tvLastDteTime);
      if (tvLastDteTime == null) {
        break missingId;
      }

      id = R.id.tvLastLabel;
      AppCompatTextView tvLastLabel = ViewBindings.findChildViewById(rootView, R.id.tvLastLabel);
      if (tvLastLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      AppCompatTextView tvMaxLabel = ViewBindings.findChildViewById(rootView, R.id.tvMaxLabel);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      AppCompatTextView tvMaxValue = ViewBindings.findChildViewById(rootView, R.id.tvMaxValue);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMin;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, R.id.tvMin);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      AppCompatTextView tvMinLabel = ViewBindings.findChildViewById(rootView, R.id.tvMinLabel);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, R.id.tvTemperature);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, R.id.tvVehicleNumber);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, R.id.viewBottomDivider);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast happens here, after the
      // lookups, so a wrong root type surfaces as a ClassCastException rather than as the
      // missing-view message.
      return new AnalogDataSummaryCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          ivArrow, ivLast, ivTemperature, ivVehicleNumber, layVehicleName, tvDateTime, tvLast, tvLastDteTime, tvLastLabel, tvMaxLabel, tvMaxValue, tvMin, tvMinLabel, tvTemperature, tvVehicleNumber, viewBottomDivider);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
