/*
 * Binds a live tracking layout that holds six card buttons, a map container and a nested tracking
 * details panel under a CoordinatorLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up each child in a fixed order, reuses the root as the coordinatorLayout field,
 * and throws an exception naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LiveTrackingWasteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnAreaMeasurement;

  @NonNull
  public final CardView btnCurrentLocation;

  @NonNull
  public final CardView btnFilter;

  @NonNull
  public final CardView btnMapType;

  @NonNull
  public final CardView btnMore;

  @NonNull
  public final CardView btnShare;

  /**
   * The same object as the private root returned by getRoot(); the constructor receives that one
   * view in both parameters.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Built by passing the view found under panel_tracking_details to
   * PanelTrackingDetailsBinding.bind.
   */
  @NonNull
  public final PanelTrackingDetailsBinding trackingDetailsPanel;

  private LiveTrackingWasteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnAreaMeasurement, @NonNull CardView btnCurrentLocation,
      @NonNull CardView btnFilter, @NonNull CardView btnMapType, @NonNull CardView btnMore,
      @NonNull CardView btnShare, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout mapContainer, @NonNull PanelTrackingDetailsBinding trackingDetailsPanel) {
    this.rootView = rootView;
    this.btnAreaMeasurement = btnAreaMeasurement;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnFilter = btnFilter;
    this.btnMapType = btnMapType;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.coordinatorLayout = coordinatorLayout;
    this.mapContainer = mapContainer;
    this.trackingDetailsPanel = trackingDetailsPanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTrackingWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind requires.
    // parent only supplies layout parameters, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_live_tracking_waste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTrackingWasteBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The six buttons are checked first, in the order listed, then the map container, then the
    // details panel. A null result breaks out with id naming that view, so if btnMore and
    // map_container are both absent, the message names btnMore.
    missingId: {
      id = R.id.btnAreaMeasurement;
      CardView btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      CardView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      CardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      CardView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnMore;
      CardView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // after all six buttons have been found but before the map container is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panel_tracking_details;
      View panelTrackingDetails = ViewBindings.findChildViewById(rootView, id);
      if (panelTrackingDetails == null) {
        break missingId;
      }
      PanelTrackingDetailsBinding trackingDetailsPanel = PanelTrackingDetailsBinding.bind(panelTrackingDetails);

      // coordinatorLayout is passed twice: once as the root and once for the public field.
      return new LiveTrackingWasteBinding(coordinatorLayout, btnAreaMeasurement,
          btnCurrentLocation, btnFilter, btnMapType, btnMore, btnShare, coordinatorLayout,
          mapContainer, trackingDetailsPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
