/*
 * Keeps typed references to the trip detail map layout, whose root is a CoordinatorLayout that
 * holds a map container and a bottom sheet panel. inflate builds the layout and passes the root to
 * bind. bind finds both children by id and wraps the bottom sheet panel in a TripInfoBinding
 * before building the instance. A missing child raises an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripDetailMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built from the view with id panelBottomSheet; the raw panel view itself is
   * not stored.
   */
  @NonNull
  public final TripInfoBinding bottomSheet;

  @NonNull
  public final FrameLayout mapContainer;

  private TripDetailMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TripInfoBinding bottomSheet, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, if asked, happens once below, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it in the exception.
    int id;
    // A failed lookup breaks to the throw with id unchanged. mapContainer is checked first, so if
    // both children are missing, the message names mapContainer.
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // Runs only after the panel was found, so TripInfoBinding.bind receives a non-null view.
      TripInfoBinding bottomSheet = TripInfoBinding.bind(panelBottomSheet);

      // The cast requires the root to be a CoordinatorLayout. The constructor takes bottomSheet
      // before mapContainer, the reverse of lookup order.
      return new TripDetailMapBinding((CoordinatorLayout) rootView, bottomSheet, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
