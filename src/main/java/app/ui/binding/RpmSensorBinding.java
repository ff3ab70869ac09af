/*
 * Binds a scrollable form with three ReportDetailEditText fields on a NestedScrollView root.
 * inflate builds fragment_rpm_sensor and passes the root to bind. bind resolves the factor, from
 * and to fields in that order and throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class RpmSensorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ReportDetailEditText factorEdit;

  @NonNull
  public final ReportDetailEditText fromEdit;

  @NonNull
  public final ReportDetailEditText toEdit;

  /**
   * Parameters come in factor, from, to order, matching both the fields and the lookups in bind.
   */
  private RpmSensorBinding(@NonNull NestedScrollView rootView,
      @NonNull ReportDetailEditText factorEdit, @NonNull ReportDetailEditText fromEdit,
      @NonNull ReportDetailEditText toEdit) {
    this.rootView = rootView;
    this.factorEdit = factorEdit;
    this.fromEdit = fromEdit;
    this.toEdit = toEdit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RpmSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the NestedScrollView itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rpm_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpmSensorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id at the failing lookup. Example: if only rdEtRPMTo is absent, the factor
    // and from lookups succeed, the third break fires, and the message names rdEtRPMTo.
    missingId: {
      id = R.id.rdEtRPMFactor;
      ReportDetailEditText factorEdit = ViewBindings.findChildViewById(rootView, id);
      if (factorEdit == null) {
        break missingId;
      }

      id = R.id.rdEtRPMFrom;
      ReportDetailEditText fromEdit = ViewBindings.findChildViewById(rootView, id);
      if (fromEdit == null) {
        break missingId;
      }

      id = R.id.rdEtRPMTo;
      ReportDetailEditText toEdit = ViewBindings.findChildViewById(rootView, id);
      if (toEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new RpmSensorBinding((NestedScrollView) rootView, factorEdit, fromEdit, toEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
