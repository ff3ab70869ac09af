/*
 * Binds the activity_single_vehicle layout, which is rooted at a ConstraintLayout, to typed
 * fields. Five of those fields are bindings of included panels rather than plain views. inflate
 * builds the tree and hands its root to bind. bind walks twelve id lookups, wraps each included
 * view in its own binding class as soon as it is found, and casts the root partway through. It
 * constructs the object only when nothing is null and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleVehicleBinding implements ViewBinding {
  /**
   * The same object as constraintLayout: bind casts the root once and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnPlayback;

  @NonNull
  public final FrameLayout container;

  /**
   * A VehicleDataPanelBinding wrapping the included view found under R.id.layPlaybackStoppage, not
   * the view itself.
   */
  @NonNull
  public final VehicleDataPanelBinding layPlaybackStoppage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Taken from R.id.map_container, so the field name does not match its id; the error message for
   * a missing map container uses map_container.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Built by JobDetailBinding2.bind from the view under R.id.panelCustomizeTooltip.
   */
  @NonNull
  public final JobDetailBinding2 panelCustomizeTooltip;

  @NonNull
  public final MapButtonsPanelBinding panelMapButtons;

  /**
   * A CoordinatorLayout found by id, kept as a plain view and not wrapped in a binding, unlike the
   * other panel fields except panelVehicleSpeedDetail.
   */
  @NonNull
  public final CoordinatorLayout panelTooltipBottomSheet;

  @NonNull
  public final OptionsListBinding panelVehicleOptions;

  @NonNull
  public final ConstraintLayout panelVehicleSpeedDetail;

  @NonNull
  public final VehicleDetailBinding panelVehicleToolbar;

  @NonNull
  public final AppCompatTextView tvSpeedUnitTooltip;

  @NonNull
  public final AppCompatTextView tvSpeedValueTooltip;

  /**
   * Private, so instances come only from bind after all lookups succeed; the parameter order must
   * match the argument order in bind, because several parameters share a type.
   */
  private SingleVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnPlayback,
      @NonNull FrameLayout container, @NonNull VehicleDataPanelBinding layPlaybackStoppage,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout mapContainer,
      @NonNull JobDetailBinding2 panelCustomizeTooltip,
      @NonNull MapButtonsPanelBinding panelMapButtons,
      @NonNull CoordinatorLayout panelTooltipBottomSheet,
      @NonNull OptionsListBinding panelVehicleOptions,
      @NonNull ConstraintLayout panelVehicleSpeedDetail,
      @NonNull VehicleDetailBinding panelVehicleToolbar,
      @NonNull AppCompatTextView tvSpeedUnitTooltip,
      @NonNull AppCompatTextView tvSpeedValueTooltip) {
    this.rootView = rootView;
    this.btnPlayback = btnPlayback;
    this.container = container;
    this.layPlaybackStoppage = layPlaybackStoppage;
    this.constraintLayout = constraintLayout;
    this.mapContainer = mapContainer;
    this.panelCustomizeTooltip = panelCustomizeTooltip;
    this.panelMapButtons = panelMapButtons;
    this.panelTooltipBottomSheet = panelTooltipBottomSheet;
    this.panelVehicleOptions = panelVehicleOptions;
    this.panelVehicleSpeedDetail = panelVehicleSpeedDetail;
    this.panelVehicleToolbar = panelVehicleToolbar;
    this.tvSpeedUnitTooltip = tvSpeedUnitTooltip;
    this.tvSpeedValueTooltip = tvSpeedValueTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleVehicleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it names the missing view.
    int id;
    // No statement breaks out of this labelled block; a null at any depth falls through to the
    // throw after it.
    missingId: {
      id = R.id.btnPlayback;
      CardView btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback != null) {
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
          id = R.id.layPlaybackStoppage;
          View layPlaybackStoppage = ViewBindings.findChildViewById(rootView, id);
          if (layPlaybackStoppage != null) {
            // Wraps the included view immediately, before later lookups; if one of those fails,
            // this wrapper is discarded.
            VehicleDataPanelBinding binding_layPlaybackStoppage = VehicleDataPanelBinding.bind(layPlaybackStoppage);
            // The root is cast here, partway through the chain. A root that is not a
            // ConstraintLayout throws ClassCastException before map_container and the later ids
            // are looked up.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.map_container;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer != null) {
              id = R.id.panelCustomizeTooltip;
              View panelCustomizeTooltip = ViewBindings.findChildViewById(rootView, id);
              if (panelCustomizeTooltip != null) {
                JobDetailBinding2 binding_panelCustomizeTooltip = JobDetailBinding2.bind(panelCustomizeTooltip);
                id = R.id.panelMapButtons;
                View panelMapButtons = ViewBindings.findChildViewById(rootView, id);
                if (panelMapButtons != null) {
                  MapButtonsPanelBinding binding_panelMapButtons = MapButtonsPanelBinding.bind(panelMapButtons);
                  id = R.id.panelTooltipBottomSheet;
                  CoordinatorLayout panelTooltipBottomSheet = ViewBindings.findChildViewById(rootView, id);
                  if (panelTooltipBottomSheet != null) {
                    id = R.id.panelVehicleOptions;
                    View panelVehicleOptions = ViewBindings.findChildViewById(rootView, id);
                    if (panelVehicleOptions != null) {
                      // Third of the five included panels wrapped in this chain; each is bound
                      // right after its own lookup succeeds.
                      OptionsListBinding binding_panelVehicleOptions = OptionsListBinding.bind(panelVehicleOptions);
                      id = R.id.panelVehicleSpeedDetail;
                      ConstraintLayout panelVehicleSpeedDetail = ViewBindings.findChildViewById(rootView, id);
                      if (panelVehicleSpeedDetail != null) {
                        id = R.id.panelVehicleToolbar;
                        View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
                        if (panelVehicleToolbar != null) {
                          VehicleDetailBinding binding_panelVehicleToolbar = VehicleDetailBinding.bind(panelVehicleToolbar);
                          id = R.id.tvSpeedUnitTooltip;
                          AppCompatTextView tvSpeedUnitTooltip = ViewBindings.findChildViewById(rootView, id);
                          if (tvSpeedUnitTooltip != null) {
                            id = R.id.tvSpeedValueTooltip;
                            AppCompatTextView tvSpeedValueTooltip = ViewBindings.findChildViewById(rootView, id);
                            if (tvSpeedValueTooltip != null) {
                              // constraintLayout is passed twice, once as the private root and
                              // once as the public field.
                              return new SingleVehicleBinding(constraintLayout, btnPlayback, container, binding_layPlaybackStoppage, constraintLayout, mapContainer, binding_panelCustomizeTooltip, binding_panelMapButtons, panelTooltipBottomSheet, binding_panelVehicleOptions, panelVehicleSpeedDetail, binding_panelVehicleToolbar, tvSpeedUnitTooltip, tvSpeedValueTooltip);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, a missing map container yields a message ending in id/map_container, not
    // mapContainer, because the lookup uses that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_single_vehicle, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root possibly already
    // added to parent.
    return SingleVehicleBinding.bind(root);
  }
}
