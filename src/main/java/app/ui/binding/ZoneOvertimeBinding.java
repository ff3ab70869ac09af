/*
 * Gives typed access to an already inflated ConstraintLayout tree with start and end zone inputs,
 * their geofence texts, two AsteriskTextView labels, a Guideline, an inner panel and a divider.
 * Only bind is provided, so the caller inflates the tree and passes its root. bind looks up the
 * nine children in a fixed order and keeps the current id, so the first missing one can be named
 * in a NullPointerException. The instance is built only when all nine are found.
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

import welratec.jalsavo.widget.AsteriskTextView;
import welratec.jalsavo.widget.PasswordTextInputEditText;

public final class ZoneOvertimeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AsteriskTextView asteriskLabel;

  public final PasswordTextInputEditText endZoneInput;

  public final PasswordTextInputEditText startZoneInput;

  /**
   * A Guideline positions constraints but is not drawn; holding it lets its position be changed at
   * run time.
   */
  public final Guideline zosGuideline;

  public final ConstraintLayout startEndPanel;

  public final ReportDetailTextView endGeofenceText;

  public final ReportDetailTextView startGeofenceText;

  public final AsteriskTextView valueGreaterThanLabel;

  /**
   * Plain View found under the id named view; only its presence is checked, not its type.
   */
  public final View dividerView;

  /**
   * Private, so every instance comes from bind with all nine views already checked non-null.
   */
  private ZoneOvertimeBinding(ConstraintLayout rootView, AsteriskTextView asteriskLabel,
      PasswordTextInputEditText endZoneInput, PasswordTextInputEditText startZoneInput,
      Guideline zosGuideline, ConstraintLayout startEndPanel,
      ReportDetailTextView endGeofenceText, ReportDetailTextView startGeofenceText,
      AsteriskTextView valueGreaterThanLabel, View dividerView) {
    this.rootView = rootView;
    this.asteriskLabel = asteriskLabel;
    this.endZoneInput = endZoneInput;
    this.startZoneInput = startZoneInput;
    this.zosGuideline = zosGuideline;
    this.startEndPanel = startEndPanel;
    this.endGeofenceText = endGeofenceText;
    this.startGeofenceText = startGeofenceText;
    this.valueGreaterThanLabel = valueGreaterThanLabel;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneOvertimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The end input is looked up before the start input. If both ed_end_zone_overtime and
    // ed_start_zone_overtime are missing, the error names only the end one, because the block is
    // left at its check.
    missingId: {
      id = R.id.asteriskTextView4;
      AsteriskTextView asteriskLabel = (AsteriskTextView) ViewBindings.findChildViewById(rootView, id);
      if (asteriskLabel == null) {
        break missingId;
      }

      id = R.id.ed_end_zone_overtime;
      PasswordTextInputEditText endZoneInput = (PasswordTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (endZoneInput == null) {
        break missingId;
      }

      id = R.id.ed_start_zone_overtime;
      PasswordTextInputEditText startZoneInput = (PasswordTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (startZoneInput == null) {
        break missingId;
      }

      id = R.id.gl_zos;
      Guideline zosGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (zosGuideline == null) {
        break missingId;
      }

      // An inner ConstraintLayout distinct from rootView; the fields for the root and this panel
      // never refer to the same object.
      id = R.id.lay_start_end;
      ConstraintLayout startEndPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (startEndPanel == null) {
        break missingId;
      }

      id = R.id.rdTvEndGeofenceArea;
      ReportDetailTextView endGeofenceText = (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (endGeofenceText == null) {
        break missingId;
      }

      id = R.id.rdTvStartGeofenceArea;
      ReportDetailTextView startGeofenceText = (ReportDetailTextView) ViewBindings.findChildViewById(rootView, id);
      if (startGeofenceText == null) {
        break missingId;
      }

      id = R.id.tv_value_greater_than;
      AsteriskTextView valueGreaterThanLabel = (AsteriskTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueGreaterThanLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a ConstraintLayout,
      // even though every child was found.
      return new ZoneOvertimeBinding((ConstraintLayout) rootView, asteriskLabel, endZoneInput,
          startZoneInput, zosGuideline, startEndPanel, endGeofenceText, startGeofenceText,
          valueGreaterThanLabel, dividerView);
    }
    // The resource name comes from the root's Resources, so the root must belong to a context that
    // can resolve these ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
