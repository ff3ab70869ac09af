/*
 * Gives typed access to a layout whose root is a CoordinatorLayout and whose one required child is
 * a FrameLayout found under map_container. inflate creates the layout and passes its root to bind,
 * which resolves that child and throws naming it if absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FragmentMapCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes both from the root view, so the two are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout mapContainer;

  private FragmentMapCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.fragment_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before id
      // is assigned. id needs no initial value because the only break follows its assignment.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      return new FragmentMapCardBinding((CoordinatorLayout) rootView, coordinatorLayout,
          mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
