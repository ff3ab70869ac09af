/*
 * Wraps a layout whose root is itself a ReportDetailRadioButton, so no child lookup is needed:
 * bind checks the root for null, casts it, and stores that one object as both rootView and
 * radioButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class ReportRadioButtonBinding2 implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton radioButton;

  private ReportRadioButtonBinding2(@NonNull ReportDetailRadioButton rootView,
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
  public static ReportRadioButtonBinding2 bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding null fields could be
    // built; a null root fails here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ReportDetailRadioButton radioButton = (ReportDetailRadioButton) rootView;
    return new ReportRadioButtonBinding2((ReportDetailRadioButton) rootView, radioButton);
  }
}
