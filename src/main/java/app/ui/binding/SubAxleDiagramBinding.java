package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps one sub-axle diagram included in the tyre allocation card; no view inside it is read
 * through the binding.
 */
public final class SubAxleDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubAxleDiagramBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAxleDiagramBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SubAxleDiagramBinding((LinearLayout) rootView);
  }
}
