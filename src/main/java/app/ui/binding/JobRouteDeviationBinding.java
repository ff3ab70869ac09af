/*
 * Binds an already inflated tree with a LinearLayout root that holds two ReportDetailEditText
 * views and one ReportDetailCheckBox. There is no inflate method, so the tree must come from
 * elsewhere, such as an include. bind looks up the three ids in order and throws, naming the first
 * one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JobRouteDeviationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Field names differ from their ids: rdEtJobRouteDistance fills jobRouteDistanceEditText,
   * rdEtJobRouteDuration fills jobRouteDurationEditText and rdRbDeviationBasedOn fills this field.
   */
  public final ReportDetailCheckBox deviationBasedOnCheckBox;

  public final ReportDetailEditText jobRouteDistanceEditText;

  public final ReportDetailEditText jobRouteDurationEditText;

  /**
   * Parameters follow lookup order, not field declaration order, and the two EditText parameters
   * share a type, so swapping them would compile unnoticed.
   */
  private JobRouteDeviationBinding(LinearLayout rootView,
      ReportDetailEditText jobRouteDistanceEditText,
      ReportDetailEditText jobRouteDurationEditText,
      ReportDetailCheckBox deviationBasedOnCheckBox) {
    this.rootView = rootView;
    this.jobRouteDistanceEditText = jobRouteDistanceEditText;
    this.jobRouteDurationEditText = jobRouteDurationEditText;
    this.deviationBasedOnCheckBox = deviationBasedOnCheckBox;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JobRouteDeviationBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rdEtJobRouteDistance;
      ReportDetailEditText jobRouteDistanceEditText = ViewBindings.findChildViewById(rootView, id);
      if (jobRouteDistanceEditText == null) {
        break missingId;
      }

      id = R.id.rdEtJobRouteDuration;
      ReportDetailEditText jobRouteDurationEditText = ViewBindings.findChildViewById(rootView, id);
      if (jobRouteDurationEditText == null) {
        break missingId;
      }

      id = R.id.rdRbDeviationBasedOn;
      ReportDetailCheckBox deviationBasedOnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (deviationBasedOnCheckBox == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a non-LinearLayout root
      // throws ClassCastException here.
      return new JobRouteDeviationBinding((LinearLayout) rootView, jobRouteDistanceEditText,
          jobRouteDurationEditText, deviationBasedOnCheckBox);
    }
    // Turns the failing id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
