/*
 * Gives typed access to the night driving time layout: two masked edit fields, a guideline, an
 * inner start-and-end layout, a report detail text view and a divider. The class takes an already
 * inflated tree through bind. bind checks six ids in order and throws, naming the first absent
 * one. Otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class NightDrivingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText endNightInput;

  @NonNull
  public final MaskedEditText startNightInput;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested ConstraintLayout found under lay_start_end, separate from rootView, which is the root
   * bind was given.
   */
  @NonNull
  public final ConstraintLayout startEndLayout;

  @NonNull
  public final ReportDetailTextView nightDrivingValueText;

  /**
   * Bound from the id view as a plain View, so any view class there satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private NightDrivingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText endNightInput, @NonNull MaskedEditText startNightInput,
      @NonNull Guideline guideline, @NonNull ConstraintLayout startEndLayout,
      @NonNull ReportDetailTextView nightDrivingValueText, @NonNull View divider) {
    this.rootView = rootView;
    this.endNightInput = endNightInput;
    this.startNightInput = startNightInput;
    this.guideline = guideline;
    this.startEndLayout = startEndLayout;
    this.nightDrivingValueText = nightDrivingValueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightDrivingTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Each failed lookup breaks out with id still set to it; since ed_end_night is checked before
    // ed_start_night, a layout missing both reports only ed_end_night.
    missingId: {
      id = R.id.ed_end_night;
      MaskedEditText endNightInput = ViewBindings.findChildViewById(rootView, id);
      if (endNightInput == null) {
        break missingId;
      }

      id = R.id.ed_start_night;
      MaskedEditText startNightInput = ViewBindings.findChildViewById(rootView, id);
      if (startNightInput == null) {
        break missingId;
      }

      id = R.id.gl_oty;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lay_start_end;
      ConstraintLayout startEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndLayout == null) {
        break missingId;
      }

      id = R.id.rdTvNightDrivingValue;
      ReportDetailTextView nightDrivingValueText = ViewBindings.findChildViewById(rootView, id);
      if (nightDrivingValueText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new NightDrivingTimeBinding((ConstraintLayout) rootView, endNightInput,
          startNightInput, guideline, startEndLayout, nightDrivingValueText, divider);
    }
    // getResourceName turns the kept id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
