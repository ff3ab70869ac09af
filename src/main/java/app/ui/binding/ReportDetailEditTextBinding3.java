/*
 * Wraps a layout whose root is itself the edit text, so the root and the text field are one and
 * the same view. No child lookup is needed; bind checks for null and casts.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class ReportDetailEditTextBinding3 implements ViewBinding {
  @NonNull
  private final ReportDetailEditText rootView;

  @NonNull
  public final ReportDetailEditText text;

  private ReportDetailEditTextBinding3(@NonNull ReportDetailEditText rootView,
      @NonNull ReportDetailEditText text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ReportDetailEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailEditTextBinding3 bind(@NonNull View rootView) {
    // The explicit check gives a null root a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same view, so the root must be a ReportDetailEditText or this cast
    // throws.
    ReportDetailEditText text = (ReportDetailEditText) rootView;

    return new ReportDetailEditTextBinding3((ReportDetailEditText) rootView, text);
  }
}
