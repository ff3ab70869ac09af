/*
 * Wraps a view that is itself a ReportDetailRadioButton, with no child lookups; bind only checks
 * for null and casts, so getRoot and radioButton return the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class ReportDetailRadioButtonBinding3 implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton radioButton;

  private ReportDetailRadioButtonBinding3(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailRadioButtonBinding3 bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView", since the
    // @NonNull annotation enforces nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No inflate method exists, so callers must already hold the view. Any view of another type
    // throws ClassCastException at this cast.
    ReportDetailRadioButton radioButton = (ReportDetailRadioButton) rootView;

    return new ReportDetailRadioButtonBinding3((ReportDetailRadioButton) rootView, radioButton);
  }
}
