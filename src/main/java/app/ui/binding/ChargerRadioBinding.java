/*
 * Wraps an already inflated layout with a ConstraintLayout root. bind finds the guideline and the
 * rdRbCharger radio button inside the given root and returns them as typed fields. If a view is
 * missing, it throws a NullPointerException naming the first id it cannot find. There is no
 * inflate method, so callers must supply a root built elsewhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class ChargerRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ReportDetailRadioButton chargerRadio;

  private ChargerRadioBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ReportDetailRadioButton chargerRadio) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.chargerRadio = chargerRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargerRadioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The guideline is searched first, so if both views are missing the error names
    // R.id.guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rdRbCharger;
      ReportDetailRadioButton chargerRadio = ViewBindings.findChildViewById(rootView, id);
      if (chargerRadio == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have passed.
      return new ChargerRadioBinding((ConstraintLayout) rootView, guideline, chargerRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
