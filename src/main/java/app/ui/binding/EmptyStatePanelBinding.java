package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the empty-state panel included in the camera screens; the root itself is the
 * noDataView whose visibility the users switch.
 */
public final class EmptyStatePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataView;

  private EmptyStatePanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStatePanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout noDataView = (LinearLayout) rootView;
    return new EmptyStatePanelBinding((LinearLayout) rootView, noDataView);
  }
}
