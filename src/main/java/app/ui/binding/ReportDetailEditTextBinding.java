/*
 * Wraps a layout whose root is itself a ReportDetailEditText, exposing that one view both as the
 * root and as editText. bind takes a view that is already inflated; this binding offers no inflate
 * method.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.welratec.report.detail.componentes.ReportDetailEditText;

import androidx.viewbinding.ViewBinding;

public final class ReportDetailEditTextBinding implements ViewBinding {
  @NonNull
  private final ReportDetailEditText rootView;

  @NonNull
  public final ReportDetailEditText editText;

  private ReportDetailEditTextBinding(@NonNull ReportDetailEditText rootView,
      @NonNull ReportDetailEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ReportDetailEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailEditTextBinding bind(@NonNull View view) {
    // An explicit null check, since the annotation alone does not stop a null argument at run
    // time.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if view is not a ReportDetailEditText. editText and the root end
    // up as the same object.
    ReportDetailEditText editText = (ReportDetailEditText) view;

    return new ReportDetailEditTextBinding((ReportDetailEditText) view, editText);
  }
}
