/*
 * Wraps a layout whose root is itself a ReportDetailRadioButton, so there are no children to look
 * up. bind only null-checks and casts the view it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import java.util.Objects;

public final class ReportDetailRadioButtonBinding4 implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton radioButton;

  private ReportDetailRadioButtonBinding4(@NonNull ReportDetailRadioButton rootView,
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
  public static ReportDetailRadioButtonBinding4 bind(@NonNull View view) {
    // A null view throws NullPointerException with the message rootView. A view of another class
    // throws ClassCastException at the cast below.
    Objects.requireNonNull(view, "rootView");
    ReportDetailRadioButton radioButton = (ReportDetailRadioButton) view;

    // The root and radioButton are the same object, so both fields reach the one view.
    return new ReportDetailRadioButtonBinding4((ReportDetailRadioButton) view, radioButton);
  }
}
