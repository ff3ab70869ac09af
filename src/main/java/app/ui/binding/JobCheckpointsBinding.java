/*
 * Gives typed access to the single required view of the fragment_job_checkpoints layout, a
 * BaseRecyclerView found under id rvCheckPoints; inflate creates the layout and passes it to bind,
 * which throws NullPointerException naming that id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JobCheckpointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as checkPointList although its layout id is rvCheckPoints.
   */
  @NonNull
  public final BaseRecyclerView checkPointList;

  private JobCheckpointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecyclerView checkPointList) {
    this.rootView = rootView;
    this.checkPointList = checkPointList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCheckpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_job_checkpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCheckpointsBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.rvCheckPoints;
      BaseRecyclerView checkPointList = ViewBindings.findChildViewById(rootView, R.id.rvCheckPoints);
      if (checkPointList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new JobCheckpointsBinding((ConstraintLayout) rootView, checkPointList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
