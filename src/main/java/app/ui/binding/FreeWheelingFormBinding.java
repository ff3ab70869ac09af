/*
 * Binds a free-wheeling form section made of a constraint group, a guideline, three report detail
 * edit fields (duration, free-wheeling and speed tolerance) and a report detail radio button. It
 * offers only bind, so the section must already be inflated, and its root must be a
 * ConstraintLayout. Lookups stop at the first absent child, and the exception names that child.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class FreeWheelingFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under groupFreeWheelingVoltage; the field name differs from the id it is
   * looked up by.
   */
  @NonNull
  public final Group groupFreeWheeling;

  /**
   * Looked up like any other child, so a layout without the guideline id fails to bind, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ReportDetailEditText durationEditText;

  @NonNull
  public final ReportDetailEditText freeWheelingEditText;

  @NonNull
  public final ReportDetailEditText speedToleranceEditText;

  @NonNull
  public final ReportDetailRadioButton freeWheelingRadio;

  private FreeWheelingFormBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFreeWheeling,
      @NonNull Guideline guideline, @NonNull ReportDetailEditText durationEditText,
      @NonNull ReportDetailEditText freeWheelingEditText,
      @NonNull ReportDetailEditText speedToleranceEditText,
      @NonNull ReportDetailRadioButton freeWheelingRadio) {
    this.rootView = rootView;
    this.groupFreeWheeling = groupFreeWheeling;
    this.guideline = guideline;
    this.durationEditText = durationEditText;
    this.freeWheelingEditText = freeWheelingEditText;
    this.speedToleranceEditText = speedToleranceEditText;
    this.freeWheelingRadio = freeWheelingRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeWheelingFormBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order: the group, the guideline, the three edit fields, then the radio
    // button. The first null breaks out with id still naming that child. So if both rdEtDuration
    // and rdRbFreeWheelingBaseOn are absent, the message names rdEtDuration.
    missingId: {
      id = R.id.groupFreeWheelingVoltage;
      Group groupFreeWheelingVoltage = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeWheelingVoltage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rdEtDuration;
      ReportDetailEditText durationEditText = ViewBindings.findChildViewById(rootView, id);
      if (durationEditText == null) {
        break missingId;
      }

      id = R.id.rdEtFreeWheeling;
      ReportDetailEditText freeWheelingEditText = ViewBindings.findChildViewById(rootView, id);
      if (freeWheelingEditText == null) {
        break missingId;
      }

      id = R.id.rdEtSpeedTolerance;
      ReportDetailEditText speedToleranceEditText = ViewBindings.findChildViewById(rootView, id);
      if (speedToleranceEditText == null) {
        break missingId;
      }

      id = R.id.rdRbFreeWheelingBaseOn;
      ReportDetailRadioButton freeWheelingRadio = ViewBindings.findChildViewById(rootView, id);
      if (freeWheelingRadio == null) {
        break missingId;
      }

      // All six children are present by this point. The cast of the root is the last check and
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FreeWheelingFormBinding((ConstraintLayout) rootView, groupFreeWheelingVoltage,
          guideline, durationEditText, freeWheelingEditText, speedToleranceEditText,
          freeWheelingRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
