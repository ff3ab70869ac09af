/*
 * Binds a LinearLayout that must contain a single ReportDetailRadioButton under the id rdRbStatus,
 * and exposes both as typed fields. bind throws NullPointerException naming that id when the child
 * is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class ReportDetailRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbStatus;

  private ReportDetailRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailRadioButton rdRbStatus) {
    this.rootView = rootView;
    this.rdRbStatus = rdRbStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The child may sit at any depth below rootView, but rootView itself is not matched. The root
   * must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ReportDetailRadioGroupBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.rdRbStatus;
      ReportDetailRadioButton rdRbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdRbStatus == null) {
        break missingId;
      }

      return new ReportDetailRadioGroupBinding((LinearLayout) rootView, rdRbStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
