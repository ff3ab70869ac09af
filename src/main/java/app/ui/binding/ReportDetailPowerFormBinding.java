/*
 * Wraps a form section holding a duration input and two radio controls. bind checks that each of
 * the three children exists, in order, and builds the instance. The class has no inflate, so
 * callers must pass a view tree that already exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class ReportDetailPowerFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ReportDetailEditText durationPowerInput;

  @NonNull
  public final ReportDetailRadioButton powerRadio;

  @NonNull
  public final ReportDetailRadioButton scheduleTypeRadio;

  /**
   * Private; bind calls it only after all three children were found, so none is null.
   */
  private ReportDetailPowerFormBinding(@NonNull LinearLayout root,
      @NonNull ReportDetailEditText durationPowerInput,
      @NonNull ReportDetailRadioButton powerRadio,
      @NonNull ReportDetailRadioButton scheduleTypeRadio) {
    this.root = root;
    this.durationPowerInput = durationPowerInput;
    this.powerRadio = powerRadio;
    this.scheduleTypeRadio = scheduleTypeRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportDetailPowerFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing child breaks out with id naming it; when rdDurationPower is absent the message
    // names that id, even if the radios are missing too.
    missingId: {
      id = R.id.rdDurationPower;
      ReportDetailEditText durationPowerInput = ViewBindings.findChildViewById(rootView, id);
      if (durationPowerInput == null) {
        break missingId;
      }

      id = R.id.rdRbPower;
      ReportDetailRadioButton powerRadio = ViewBindings.findChildViewById(rootView, id);
      if (powerRadio == null) {
        break missingId;
      }

      id = R.id.rdRbScheduleType;
      ReportDetailRadioButton scheduleTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeRadio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type fails with
      // ClassCastException only after all three children were found.
      return new ReportDetailPowerFormBinding((LinearLayout) rootView, durationPowerInput,
          powerRadio, scheduleTypeRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
