/*
 * Wraps an existing ReportDetailRadioButton in a binding whose root and radioButton field are the
 * same object; no child lookup or inflating takes place.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import java.util.Objects;

public final class ReportDetailRadioButtonBinding2 implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton radioButton;

  private ReportDetailRadioButtonBinding2(@NonNull ReportDetailRadioButton rootView,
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
  public static ReportDetailRadioButtonBinding2 bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView. A non-null view of
    // another type fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    ReportDetailRadioButton radioButton = (ReportDetailRadioButton) rootView;

    return new ReportDetailRadioButtonBinding2(radioButton, radioButton);
  }
}
