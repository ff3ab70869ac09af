/*
 * Binds a stoppage map screen: a bottom shadow view, an included top panel with its own binding,
 * and a frame that serves as the map container, all under a ConstraintLayout root. inflate creates
 * the activity_stoppage_map layout and passes it to bind. bind resolves the three children by id
 * and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class StoppageMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomShadow;

  /**
   * Built by running the included layout's own bind on the child with id layTop.
   */
  @NonNull
  public final StoppageDurationBinding layTop;

  @NonNull
  public final FrameLayout mapContainer;

  private StoppageMapBinding(@NonNull ConstraintLayout root, @NonNull View bottomShadow,
      @NonNull StoppageDurationBinding layTop, @NonNull FrameLayout mapContainer) {
    this.root = root;
    this.bottomShadow = bottomShadow;
    this.layTop = layTop;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoppageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation gives the root layout params from the parent but never attaches it; addView does
   * that only when the flag is true, and then the parent must not be null.
   */
  @NonNull
  public static StoppageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stoppage_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoppageMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is recorded before each lookup, so after a break it names the child that failed.
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.layTop;
      View layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }
      // Reached only with a non-null view, and any exception from the nested bind leaves this
      // method as is.
      StoppageDurationBinding binding_layTop = StoppageDurationBinding.bind(layTop);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new StoppageMapBinding((ConstraintLayout) rootView, bottomShadow, binding_layTop,
          mapContainer);
    }
    // Resolves the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
