/*
 * Binds one row of the lay_obd_parameter layout, with a name view, a value view and a divider
 * under a ConstraintLayout root. inflate creates the row, optionally adds it to a parent, then
 * calls bind. bind finds the three ids in order and throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ObdParameterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the id line1, not from an id named line.
   */
  public final View line;

  public final CustomTextView obdName;

  public final AppCompatTextView obdValue;

  private ObdParameterBinding(ConstraintLayout rootView, View line,
      CustomTextView obdName, AppCompatTextView obdValue) {
    this.rootView = rootView;
    this.line = line;
    this.obdName = obdName;
    this.obdValue = obdValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ObdParameterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row its layout params, and attachToRoot false keeps the return
    // value the row itself; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_obd_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ObdParameterBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line1;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvOBDName;
      CustomTextView obdName = ViewBindings.findChildViewById(rootView, id);
      if (obdName == null) {
        break missingId;
      }

      id = R.id.tvOBDValue;
      AppCompatTextView obdValue = ViewBindings.findChildViewById(rootView, id);
      if (obdValue == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws only after all
      // three children were found.
      return new ObdParameterBinding((ConstraintLayout) rootView, line, obdName, obdValue);
    }
    // Converts the missing id to its package:id/entry name, such as one ending in id/tvOBDValue,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
