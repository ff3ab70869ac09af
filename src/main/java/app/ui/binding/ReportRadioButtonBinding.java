/*
 * Wraps a layout whose root is itself the radio button, so bind searches for nothing: it casts the
 * given view and stores it twice, as both the root and radioButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class ReportRadioButtonBinding implements ViewBinding {
  private final ReportDetailRadioButton rootView;

  public final ReportDetailRadioButton radioButton;

  private ReportRadioButtonBinding(@NonNull ReportDetailRadioButton rootView,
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
  public static ReportRadioButtonBinding bind(@NonNull View rootView) {
    // The explicit check still runs because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other view type; afterwards radioButton and getRoot() are
    // the same object.
    ReportDetailRadioButton radioButton = (ReportDetailRadioButton) rootView;

    return new ReportRadioButtonBinding((ReportDetailRadioButton) rootView, radioButton);
  }
}
