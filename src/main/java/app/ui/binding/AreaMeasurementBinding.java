/*
 * Gives typed access to a layout whose LinearLayout root holds two AppCompatTextView children,
 * found at tvCreateAreaMeasurement and tvMaxMeasurementMessage. bind is the only way to build one:
 * callers pass a view they already have, and bind checks both ids and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class AreaMeasurementBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout contentRoot;

  public final AppCompatTextView createAreaMeasurementTextView;

  public final AppCompatTextView maxMeasurementMessageTextView;

  private AreaMeasurementBinding(LinearLayout root, LinearLayout contentRoot,
      AppCompatTextView createAreaMeasurementTextView,
      AppCompatTextView maxMeasurementMessageTextView) {
    this.root = root;
    this.contentRoot = contentRoot;
    this.createAreaMeasurementTextView = createAreaMeasurementTextView;
    this.maxMeasurementMessageTextView = maxMeasurementMessageTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static AreaMeasurementBinding bind(View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-id error.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.tvCreateAreaMeasurement;
      AppCompatTextView createAreaMeasurementTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAreaMeasurementTextView == null) {
        break missingId;
      }

      id = R.id.tvMaxMeasurementMessage;
      AppCompatTextView maxMeasurementMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxMeasurementMessageTextView == null) {
        break missingId;
      }

      // contentRoot and root receive the same cast view.
      return new AreaMeasurementBinding((LinearLayout) rootView, contentRoot,
          createAreaMeasurementTextView, maxMeasurementMessageTextView);
    }
    // Reached only through a break; id then holds the id of the first absent text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
