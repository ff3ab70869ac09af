/*
 * Binds a view whose root is a CustomToolbar, storing that one object as both rootView and
 * toolbar. Only bind is provided; the filter bindings in this package call it on a child view they
 * have already found, and any root that is not a CustomToolbar fails at the cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomToolbar;

public final class ReportToolbarBinding implements ViewBinding {
  @NonNull
  private final CustomToolbar rootView;

  @NonNull
  public final CustomToolbar toolbar;

  private ReportToolbarBinding(@NonNull CustomToolbar rootView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomToolbar toolbar = (CustomToolbar) rootView;

    return new ReportToolbarBinding((CustomToolbar) rootView, toolbar);
  }
}
