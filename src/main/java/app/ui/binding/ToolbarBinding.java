/*
 * Wraps a view that is itself a CustomToolbar; bind only checks and casts it, and the same object
 * serves as both root and toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomToolbar;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final CustomToolbar rootView;

  @NonNull
  public final CustomToolbar toolbar;

  private ToolbarBinding(@NonNull CustomToolbar rootView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    // The explicit check gives a NullPointerException with a clear message even though the
    // parameter is marked non-null; a non-CustomToolbar view fails at the cast instead.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    CustomToolbar customToolbar = (CustomToolbar) view;

    return new ToolbarBinding(customToolbar, customToolbar);
  }
}
