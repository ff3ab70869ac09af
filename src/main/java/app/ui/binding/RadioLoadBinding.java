/*
 * Binds a layout whose root is a LinearLayout holding one required ReportDetailRadioButton, found
 * under the ID rdRbLoad. bind throws a NullPointerException naming that ID when the button is
 * absent. No inflate method is offered, so callers bind a view tree they already have.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class RadioLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailRadioButton loadRadioButton;

  private RadioLoadBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailRadioButton loadRadioButton) {
    this.rootView = rootView;
    this.loadRadioButton = loadRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioLoadBinding bind(@NonNull View rootView) {
    // The ID is recorded so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.rdRbLoad;
      ReportDetailRadioButton loadRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (loadRadioButton == null) {
        break missingId;
      }

      // The cast runs only after the button is found. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new RadioLoadBinding((LinearLayout) rootView, loadRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
