/*
 * Binds an inflated LinearLayout that holds a ReportDetailEditText and a ReportDetailRadioButton,
 * exposing them as fields. bind finds both by id and throws a NullPointerException naming
 * whichever one is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class ReportServiceBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  /**
   * Looked up under R.id.rdEtService. The field name drops the rd prefix of the id.
   */
  public final ReportDetailEditText etService;

  /**
   * Looked up under R.id.rdRbServiceBasedOn. The field name drops the rd prefix of the id.
   */
  public final ReportDetailRadioButton rbServiceBasedOn;

  private ReportServiceBinding(LinearLayout rootLayout, ReportDetailEditText etService,
      ReportDetailRadioButton rbServiceBasedOn) {
    this.rootLayout = rootLayout;
    this.etService = etService;
    this.rbServiceBasedOn = rbServiceBasedOn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ReportServiceBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rdEtService;
      ReportDetailEditText etService = ViewBindings.findChildViewById(rootView, id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.rdRbServiceBasedOn;
      ReportDetailRadioButton rbServiceBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceBasedOn == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported first. A
      // root of another type throws ClassCastException here.
      return new ReportServiceBinding((LinearLayout) rootView, etService, rbServiceBasedOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
