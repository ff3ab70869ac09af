/*
 * Binds a layout whose only view is a ReportDetailEditText, so root and editText hold the same
 * object and no child lookup takes place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import java.util.Objects;

public final class ElementTextfieldBinding implements ViewBinding {
  private final ReportDetailEditText root;

  public final ReportDetailEditText editText;

  private ElementTextfieldBinding(ReportDetailEditText root, ReportDetailEditText editText) {
    this.root = root;
    this.editText = editText;
  }

  @Override
  public ReportDetailEditText getRoot() {
    return root;
  }

  public static ElementTextfieldBinding bind(View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before the
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException for a view of any other type; no ids are checked.
    ReportDetailEditText editText = (ReportDetailEditText) rootView;

    return new ElementTextfieldBinding(editText, editText);
  }

  public static ElementTextfieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_element_textfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
