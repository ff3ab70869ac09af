package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the vehicle toolbar included in the job waste detail screen; the root is the toolbar
 * and no view inside it is read through the binding.
 */
public final class VehicleToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private VehicleToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new VehicleToolbarBinding((Toolbar) rootView);
  }
}
