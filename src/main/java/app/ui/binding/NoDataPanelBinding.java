package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the no-data panel included in the filter and report lists; the root itself is the
 * noDataView whose visibility the users switch.
 */
public final class NoDataPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataView;

  private NoDataPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout noDataView = (LinearLayout) rootView;
    return new NoDataPanelBinding((LinearLayout) rootView, noDataView);
  }
}
