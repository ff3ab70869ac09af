/*
 * Binds the alert-detail map screen: a map container, a shadow view and two included sub-layouts,
 * each wrapped in its own binding. bind looks up the plain children by id. For each include it
 * finds the root view and passes it to StoppageDurationBinding.bind or
 * LocationInfoPanelBinding.bind. A missing id stops the lookups and throws with its resource name.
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

public final class AlertDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final StoppageDurationBinding topPanel;

  @NonNull
  public final LocationInfoPanelBinding panelBottomSheet;

  /**
   * Parameter order (shadow, top panel, map container, bottom sheet) differs from the field
   * declaration order; callers must follow this signature.
   */
  private AlertDetailMapBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull StoppageDurationBinding topPanel, @NonNull FrameLayout mapContainer,
      @NonNull LocationInfoPanelBinding panelBottomSheet) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.mapContainer = mapContainer;
    this.topPanel = topPanel;
    this.panelBottomSheet = panelBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // null with false is the pairing that works here, because the three-argument form calls
    // addView on parent whenever attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own ConstraintLayout root;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_alert_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDetailMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id holding the failing lookup. For example, a missing mapContainer is
    // reported after the top panel binding has already been built; that binding is then discarded.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.lay_top;
      // Only the include's root is checked for null here; resolving its children is left to
      // StoppageDurationBinding.bind.
      View layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }
      StoppageDurationBinding topPanel = StoppageDurationBinding.bind(layTop);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      View panelBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheetView == null) {
        break missingId;
      }
      // Same pattern as the top panel: the child bind runs on the include's root only after that
      // root was found.
      LocationInfoPanelBinding panelBottomSheet = LocationInfoPanelBinding.bind(panelBottomSheetView);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AlertDetailMapBinding((ConstraintLayout) rootView, bottomShadow, topPanel,
          mapContainer, panelBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
