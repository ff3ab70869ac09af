/*
 * Binds a TPMS card laid out in a CoordinatorLayout and holds an arrow view, a recycler list and a
 * nested no-data binding. Only bind is offered, so the caller supplies a tree inflated elsewhere.
 * bind resolves each child by id, wraps the no-data subtree in its own binding, and throws naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TpmsCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View ivArrow;

  /**
   * This holds a binding for the no-data subtree, not the raw view. It is created by
   * NoDataBinding.bind inside bind.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView rvTpmsCard;

  private TpmsCardBinding(@NonNull CoordinatorLayout rootView, @NonNull View ivArrow,
      @NonNull NoDataBinding noData, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView rvTpmsCard) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.noData = noData;
    this.container = container;
    this.rvTpmsCard = rvTpmsCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpmsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      View ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, R.id.noData);
      if (noData == null) {
        break missingId;
      }
      // The raw view is wrapped only after its null check, so NoDataBinding.bind never receives
      // null. If the later list lookup fails, this nested binding is discarded along with the
      // rest.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      // container and rootView are the same object, and the cast requires a CoordinatorLayout
      // root.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.rvTpmsCard;
      RecyclerView rvTpmsCard = ViewBindings.findChildViewById(rootView, R.id.rvTpmsCard);
      if (rvTpmsCard == null) {
        break missingId;
      }

      return new TpmsCardBinding((CoordinatorLayout) rootView, ivArrow, binding_noData, container,
          rvTpmsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
