/*
 * Wraps a layout whose root is itself a ReportDetailEditText, so bind does no child lookup, and
 * root and editText refer to the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class ReportDetailEditTextAltBinding implements ViewBinding {
  @NonNull
  private final ReportDetailEditText root;

  @NonNull
  public final ReportDetailEditText editText;

  private ReportDetailEditTextAltBinding(@NonNull ReportDetailEditText root,
      @NonNull ReportDetailEditText editText) {
    this.root = root;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ReportDetailEditText getRoot() {
    return root;
  }

  /**
   * A null rootView throws NullPointerException with the message rootView; a view of another type
   * throws ClassCastException at the cast.
   */
  @NonNull
  public static ReportDetailEditTextAltBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ReportDetailEditText editText = (ReportDetailEditText) rootView;

    return new ReportDetailEditTextAltBinding((ReportDetailEditText) rootView, editText);
  }
}
