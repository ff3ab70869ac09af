/*
 * Binds the fragment_ble_sensor layout. inflate builds the tree and passes its root to bind, which
 * finds the two required children by id and wraps them, with the root, in a new binding. The
 * lookup ids carry an rd prefix that the field names drop, so etMilivolt comes from rdEtMilivolt
 * and rbPostStatus from rdRbPostStatus.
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
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class FragmentBleSensorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ReportDetailEditText etMilivolt;

  @NonNull
  public final ReportDetailRadioButton rbPostStatus;

  private FragmentBleSensorBinding(@NonNull NestedScrollView rootView,
      @NonNull ReportDetailEditText etMilivolt,
      @NonNull ReportDetailRadioButton rbPostStatus) {
    this.rootView = rootView;
    this.etMilivolt = etMilivolt;
    this.rbPostStatus = rbPostStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_ble_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleSensorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id on the lookup that failed, so the exception below names that child, and
    // the later lookup is skipped.
    missingId: {
      id = R.id.rdEtMilivolt;
      ReportDetailEditText etMilivolt = ViewBindings.findChildViewById(rootView, id);
      if (etMilivolt == null) {
        break missingId;
      }

      id = R.id.rdRbPostStatus;
      ReportDetailRadioButton rbPostStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbPostStatus == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even after
      // both children were found.
      return new FragmentBleSensorBinding((NestedScrollView) rootView, etMilivolt, rbPostStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
