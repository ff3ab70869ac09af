/*
 * Wraps a layout whose root is itself the only view, a ReportDetailTextView, so there is nothing
 * to look up by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ReportTextBinding implements ViewBinding {
  @NonNull
  private final ReportDetailTextView rootView;

  @NonNull
  public final ReportDetailTextView textView;

  private ReportTextBinding(@NonNull ReportDetailTextView rootView,
      @NonNull ReportDetailTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ReportDetailTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and yield a binding with null fields, so null is rejected
    // here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ReportDetailTextView textView = (ReportDetailTextView) rootView;

    // rootView and textView end up the same object.
    return new ReportTextBinding((ReportDetailTextView) rootView, textView);
  }
}
