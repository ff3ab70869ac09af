package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds the history bottom sheet included in the boot and immobilize screens; the root is
 * the panelHistory the bottom sheet behaviour is attached to.
 */
public final class PanelBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvNoData;

  private PanelBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelHistory, @NonNull RecyclerView rvHistory,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.panelHistory = panelHistory;
    this.rvHistory = rvHistory;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBottomSheetBinding bind(@NonNull View rootView) {
    // The root itself stands for panelHistory, so it is cast rather than looked up.
    LinearLayout panelHistory = (LinearLayout) rootView;

    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new PanelBottomSheetBinding((LinearLayout) rootView, panelHistory, rvHistory, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
