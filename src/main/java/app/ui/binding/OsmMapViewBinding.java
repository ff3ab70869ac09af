/*
 * Binds a ConstraintLayout that holds an osmdroid MapView and a map scale view, and can inflate
 * that tree from lay_osm_map_view. bind requires both children and throws NullPointerException
 * naming whichever one is absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import org.osmdroid.views.MapView;

import welratec.jalsavo.widget.mapscaleview.MapScaleView;

public final class OsmMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked before mapView, so a layout missing both reports this id.
   */
  @NonNull
  public final MapScaleView mapScaleView;

  @NonNull
  public final MapView mapView;

  private OsmMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapScaleView mapScaleView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapScaleView = mapScaleView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OsmMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. With attachToParent true it must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.lay_osm_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsmMapViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.mapScaleView;
      MapScaleView mapScaleView = ViewBindings.findChildViewById(rootView, id);
      if (mapScaleView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Both children are known to be present here; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OsmMapViewBinding((ConstraintLayout) rootView, mapScaleView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
