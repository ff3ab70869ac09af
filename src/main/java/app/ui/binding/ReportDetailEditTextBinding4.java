/*
 * Wraps a view that is itself a ReportDetailEditText, so there is no child search, and getRoot and
 * editText return one and the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class ReportDetailEditTextBinding4 implements ViewBinding {
  @NonNull
  private final ReportDetailEditText root;

  @NonNull
  public final ReportDetailEditText editText;

  private ReportDetailEditTextBinding4(@NonNull ReportDetailEditText root,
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
   * A null rootView throws NullPointerException with the message rootView; any view that is not a
   * ReportDetailEditText fails at the cast with ClassCastException.
   */
  @NonNull
  public static ReportDetailEditTextBinding4 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ReportDetailEditText editText = (ReportDetailEditText) rootView;

    return new ReportDetailEditTextBinding4((ReportDetailEditText) rootView, editText);
  }
}
