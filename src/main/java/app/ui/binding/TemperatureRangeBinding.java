/*
 * Gives a temperature range form typed access to its start and end inputs, dividers, labels and
 * report-detail fields inside a ConstraintLayout root. Only bind is offered, so the root view must
 * already be inflated by the caller. bind resolves eleven ids in a fixed order and throws, naming
 * the first missing id, before any holder exists. Several fields have names that differ from their
 * ids, which matters when reading the error text.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.PasswordTextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemperatureRangeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final CustomTextView customTextView;

  /**
   * Bound from R.id.ed_end_temp. The end field is looked up before the start field, so if both are
   * missing the error names ed_end_temp.
   */
  public final PasswordTextInputEditText endTemp;

  public final PasswordTextInputEditText startTemp;

  /**
   * Comes from R.id.gl_oty, the name a missing-view error would report.
   */
  public final Guideline guideline;

  public final ConstraintLayout layStartEnd;

  public final ReportDetailEditText rdEtTemperatureDuration;

  public final ReportDetailTextView rdTvValueSelection;

  public final CustomTextView toLabel;

  /**
   * The three divider fields map to R.id.view, R.id.view1 and R.id.viewVertical. A missing-view
   * error shows those entry names, not topDivider, middleDivider or verticalDivider.
   */
  public final View topDivider;

  public final View middleDivider;

  public final View verticalDivider;

  private TemperatureRangeBinding(ConstraintLayout root, CustomTextView customTextView,
      PasswordTextInputEditText endTemp, PasswordTextInputEditText startTemp, Guideline guideline,
      ConstraintLayout layStartEnd, ReportDetailEditText rdEtTemperatureDuration,
      ReportDetailTextView rdTvValueSelection, CustomTextView toLabel, View topDivider,
      View middleDivider, View verticalDivider) {
    this.root = root;
    this.customTextView = customTextView;
    this.endTemp = endTemp;
    this.startTemp = startTemp;
    this.guideline = guideline;
    this.layStartEnd = layStartEnd;
    this.rdEtTemperatureDuration = rdEtTemperatureDuration;
    this.rdTvValueSelection = rdTvValueSelection;
    this.toLabel = toLabel;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TemperatureRangeBinding bind(View rootView) {
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out to the error code
    // below, and id still holds the value being searched. For example, if the seventh check fails,
    // id is R.id.rdTvValueSelection.
    missingId: {
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.ed_end_temp;
      PasswordTextInputEditText endTemp = ViewBindings.findChildViewById(rootView, id);
      if (endTemp == null) {
        break missingId;
      }

      id = R.id.ed_start_temp;
      PasswordTextInputEditText startTemp = ViewBindings.findChildViewById(rootView, id);
      if (startTemp == null) {
        break missingId;
      }

      id = R.id.gl_oty;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lay_start_end;
      ConstraintLayout layStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layStartEnd == null) {
        break missingId;
      }

      id = R.id.rdEtTemperatureDuration;
      ReportDetailEditText rdEtTemperatureDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTemperatureDuration == null) {
        break missingId;
      }

      id = R.id.rdTvValueSelection;
      ReportDetailTextView rdTvValueSelection = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValueSelection == null) {
        break missingId;
      }

      id = R.id.toLabel;
      CustomTextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view1;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every child lookup and only fails at this
      // cast, with ClassCastException.
      return new TemperatureRangeBinding((ConstraintLayout) rootView, customTextView, endTemp,
          startTemp, guideline, layStartEnd, rdEtTemperatureDuration, rdTvValueSelection, toLabel,
          topDivider, middleDivider, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
