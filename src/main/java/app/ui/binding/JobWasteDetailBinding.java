/*
 * Gives typed access to the views of the activity_job_waste_detail layout, including three nested
 * bindings. inflate creates the tree and passes its root to bind. bind looks up each required
 * child in a fixed order, stops at the first one absent and reports it by resource name in a
 * NullPointerException. For the nested bindings, bind first finds the panel's own root view and
 * then hands it to that binding's bind, so the panel's children are resolved inside that subtree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gpssolutions.traksolution.R;

public final class JobWasteDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton backButton;

  public final CardView playbackButton;

  /**
   * Same object as rootView; there is no separate child view for it.
   */
  public final ConstraintLayout contentLayout;

  public final FrameLayout mapContainer;

  /**
   * Built from the child found under panelJobDetails, not from this layout's root.
   */
  public final JobDetailsPanelBinding jobDetailsPanel;

  public final MapButtonsPanelBinding mapButtonsPanel;

  public final CoordinatorLayout tooltipBottomSheet;

  public final VehicleToolbarBinding vehicleToolbarPanel;

  public final ViewPager2 checkpointsPager;

  private JobWasteDetailBinding(ConstraintLayout rootView, FloatingActionButton backButton,
      CardView playbackButton, ConstraintLayout contentLayout, FrameLayout mapContainer,
      JobDetailsPanelBinding jobDetailsPanel, MapButtonsPanelBinding mapButtonsPanel,
      CoordinatorLayout tooltipBottomSheet, VehicleToolbarBinding vehicleToolbarPanel,
      ViewPager2 checkpointsPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playbackButton = playbackButton;
    this.contentLayout = contentLayout;
    this.mapContainer = mapContainer;
    this.jobDetailsPanel = jobDetailsPanel;
    this.mapButtonsPanel = mapButtonsPanel;
    this.tooltipBottomSheet = tooltipBottomSheet;
    this.vehicleToolbarPanel = vehicleToolbarPanel;
    this.checkpointsPager = checkpointsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobWasteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobWasteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching happens
    // below. attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_job_waste_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobWasteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out here with id naming the missing view. For example, if
    // btnBackDetail is found but btnPlayback is not, the error names btnPlayback and map_container
    // is never searched.
    missingId: {
      id = R.id.btnBackDetail;
      FloatingActionButton backButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnPlayback;
      CardView playbackButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (playbackButton == null) {
        break missingId;
      }

      // Taken from the root with a cast and no lookup, so id is not updated here. A root that is
      // not a ConstraintLayout fails with ClassCastException before any later lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.map_container;
      FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelJobDetails;
      // Looked up as a plain View because it is only needed as the root for the nested binding.
      View panelJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (panelJobDetails == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; its own children
      // are checked inside that call.
      JobDetailsPanelBinding jobDetailsPanel = JobDetailsPanelBinding.bind(panelJobDetails);

      id = R.id.panelMapButtons;
      View panelMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (panelMapButtons == null) {
        break missingId;
      }
      MapButtonsPanelBinding mapButtonsPanel = MapButtonsPanelBinding.bind(panelMapButtons);

      id = R.id.panelTooltipBottomSheet;
      CoordinatorLayout tooltipBottomSheet = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelVehicleToolbar;
      View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleToolbar == null) {
        break missingId;
      }
      VehicleToolbarBinding vehicleToolbarPanel = VehicleToolbarBinding.bind(panelVehicleToolbar);

      id = R.id.viewpagerCheckpoints;
      ViewPager2 checkpointsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (checkpointsPager == null) {
        break missingId;
      }

      return new JobWasteDetailBinding((ConstraintLayout) rootView, backButton, playbackButton,
          contentLayout, mapContainer, jobDetailsPanel, mapButtonsPanel, tooltipBottomSheet,
          vehicleToolbarPanel, checkpointsPager);
    }
    // The message carries the full resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
