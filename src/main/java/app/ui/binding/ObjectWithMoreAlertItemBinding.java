/*
 * Inflates or binds a layout row holding a guideline, a ProgressBar and two text views. inflate
 * creates the tree, attaches it to the parent if asked, and delegates to bind. bind looks up the
 * four views in order and throws a NullPointerException naming the first one missing. A returned
 * binding therefore holds four non-null views under a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ObjectWithMoreAlertItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final ProgressBar progressbar;

  public final AppCompatTextView tvValue;

  public final AppCompatTextView tvVehicleName;

  private ObjectWithMoreAlertItemBinding(ConstraintLayout rootView, Guideline guideline,
      ProgressBar progressbar, AppCompatTextView tvValue, AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progressbar = progressbar;
    this.tvValue = tvValue;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so a non-null parent only provides layout parameters, then adds
   * the view manually when attachToParent is true. In that case parent must not be null.
   */
  public static ObjectWithMoreAlertItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_object_with_more_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id. If rootView is not a ViewGroup, the first lookup,
   * for guideline, fails and its name is reported.
   */
  public static ObjectWithMoreAlertItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ObjectWithMoreAlertItemBinding((ConstraintLayout) rootView, guideline, progressbar,
          tvValue, tvVehicleName);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
