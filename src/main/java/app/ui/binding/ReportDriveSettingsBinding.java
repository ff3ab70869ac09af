/*
 * Binds the five input views of a settings panel whose root is a LinearLayout: two
 * ReportDetailEditText fields and three ReportDetailRadioButton options. bind looks each one up by
 * id and throws a NullPointerException naming the first one it cannot find. Otherwise it builds
 * the binding, and getRoot returns the bound layout.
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

public final class ReportDriveSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ReportDetailEditText breakDurationEdit;

  public final ReportDetailEditText nonStopDriveDurationEdit;

  public final ReportDetailRadioButton breakDurationConditionRadio;

  public final ReportDetailRadioButton driveDurationConditionRadio;

  public final ReportDetailRadioButton isConsiderBreakRadio;

  /**
   * Parameters follow the field order; three are ReportDetailRadioButton, so swapping two in the
   * call would still compile.
   */
  private ReportDriveSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText breakDurationEdit,
      @NonNull ReportDetailEditText nonStopDriveDurationEdit,
      @NonNull ReportDetailRadioButton breakDurationConditionRadio,
      @NonNull ReportDetailRadioButton driveDurationConditionRadio,
      @NonNull ReportDetailRadioButton isConsiderBreakRadio) {
    this.rootView = rootView;
    this.breakDurationEdit = breakDurationEdit;
    this.nonStopDriveDurationEdit = nonStopDriveDurationEdit;
    this.breakDurationConditionRadio = breakDurationConditionRadio;
    this.driveDurationConditionRadio = driveDurationConditionRadio;
    this.isConsiderBreakRadio = isConsiderBreakRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires all five ids beneath rootView and a LinearLayout root. The root type is checked only
   * by the cast in the return, after every lookup has succeeded.
   */
  @NonNull
  public static ReportDriveSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.rdEtBreakDuration;
      ReportDetailEditText breakDurationEdit = ViewBindings.findChildViewById(rootView, id);
      if (breakDurationEdit == null) {
        break missingId;
      }

      id = R.id.rdEtNonStopDriveDuration;
      ReportDetailEditText nonStopDriveDurationEdit = ViewBindings.findChildViewById(rootView, id);
      if (nonStopDriveDurationEdit == null) {
        break missingId;
      }

      id = R.id.rdRbBreakDurationCondition;
      ReportDetailRadioButton breakDurationConditionRadio = ViewBindings.findChildViewById(rootView, id);
      if (breakDurationConditionRadio == null) {
        break missingId;
      }

      id = R.id.rdRbDriveDurationCondition;
      ReportDetailRadioButton driveDurationConditionRadio = ViewBindings.findChildViewById(rootView, id);
      if (driveDurationConditionRadio == null) {
        break missingId;
      }

      // This is the last required view; if only it is missing, the four earlier lookups still run
      // before bind fails.
      id = R.id.rdRbIsConsiderBreak;
      ReportDetailRadioButton isConsiderBreakRadio = ViewBindings.findChildViewById(rootView, id);
      if (isConsiderBreakRadio == null) {
        break missingId;
      }

      return new ReportDriveSettingsBinding((LinearLayout) rootView, breakDurationEdit,
          nonStopDriveDurationEdit, breakDurationConditionRadio, driveDurationConditionRadio,
          isConsiderBreakRadio);
    }
    // The message uses the full resource name of the first missing id, resolved through rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
