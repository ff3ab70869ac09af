package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the job details panel included in the job waste detail screen; no view inside it is
 * read through the binding.
 */
public final class JobDetailsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JobDetailsPanelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailsPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new JobDetailsPanelBinding((LinearLayout) rootView);
  }
}
