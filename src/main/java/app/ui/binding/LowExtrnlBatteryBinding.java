/*
 * Wraps an already inflated low external battery settings section: a masked value field, its
 * label, a duration input, a based-on radio control, a constraint group and a guideline. There is
 * no inflate method; the caller supplies the root, and bind finds all six children by ID. It
 * either returns a binding holding all of them or throws naming the first missing ID.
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
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.jalsavo.widget.AsteriskTextView;

public final class LowExtrnlBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under etLowExtrlBtryValue; the field name spells the words out, while the ID keeps its
   * abbreviations.
   */
  @NonNull
  public final MaskedEditText lowBatteryValue;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, but it is still found by ID
   * like the others and is required.
   */
  @NonNull
  public final Group batteryGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ReportDetailEditText durationInput;

  @NonNull
  public final ReportDetailRadioButton basedOnRadio;

  @NonNull
  public final AsteriskTextView valueLabel;

  private LowExtrnlBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText lowBatteryValue, @NonNull Group batteryGroup,
      @NonNull Guideline guideline, @NonNull ReportDetailEditText durationInput,
      @NonNull ReportDetailRadioButton basedOnRadio, @NonNull AsteriskTextView valueLabel) {
    this.rootView = rootView;
    this.lowBatteryValue = lowBatteryValue;
    this.batteryGroup = batteryGroup;
    this.guideline = guideline;
    this.durationInput = durationInput;
    this.basedOnRadio = basedOnRadio;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, because the constructor call below casts it; the ID
   * checks happen before that cast.
   */
  @NonNull
  public static LowExtrnlBatteryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a failed lookup it tells the throw which
    // view was absent.
    int id;
    missingId: {
      id = R.id.etLowExtrlBtryValue;
      MaskedEditText etLowExtrlBtryValue = ViewBindings.findChildViewById(rootView, id);
      if (etLowExtrlBtryValue == null) {
        break missingId;
      }

      id = R.id.groupLowExtrnlBatryVoltage;
      Group groupLowExtrnlBatryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (groupLowExtrnlBatryVoltage == null) {
        break missingId;
      }

      // The guideline is required even though it has no content; a layout without it fails here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rdEtDuration;
      ReportDetailEditText rdEtDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDuration == null) {
        break missingId;
      }

      // The ReportDetailRadioButton found here becomes basedOnRadio, and rdEtDuration becomes
      // durationInput.
      id = R.id.rdRbLowExtrlBtryBasedOn;
      ReportDetailRadioButton rdRbLowExtrlBtryBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbLowExtrlBtryBasedOn == null) {
        break missingId;
      }

      id = R.id.tvLowExtrlBtryValue;
      AsteriskTextView tvLowExtrlBtryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowExtrlBtryValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new LowExtrnlBatteryBinding((ConstraintLayout) rootView, etLowExtrlBtryValue,
          groupLowExtrnlBatryVoltage, guideline, rdEtDuration, rdRbLowExtrlBtryBasedOn,
          tvLowExtrlBtryValue);
    }
    // Resolves the stored ID to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
