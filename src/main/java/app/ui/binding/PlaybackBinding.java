/*
 * Gives callers typed access to a CoordinatorLayout screen's views: three buttons, a frame
 * container, a toolbar panel and three included panels. The inflate methods create the layout and
 * pass its root to bind, which checks each required view in a fixed order and throws at the first
 * one missing. Each included panel is wrapped in its own binding as soon as it is found, so this
 * object exposes those bindings rather than the raw views. After bind returns, every field holds a
 * non-null reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gpssolutions.traksolution.R;

public final class PlaybackBinding implements ViewBinding {
    /**
     * Outer CoordinatorLayout. bind casts the given view to it, so a root of another class fails
     * with ClassCastException.
     */
    private final CoordinatorLayout rootView;

    public final CardView btnAreaMeasurement;

    public final FloatingActionButton btnBack;

    public final CardView btnSetting;

    /**
     * Binding built by PlaybackControlsBinding.bind over the view found under
     * R.id.layPlaybackController, made during this object's bind.
     */
    public final PlaybackControlsBinding layPlaybackController;

    /**
     * Same pattern over R.id.layPlaybackStoppage. The field's binding type, not the id, decides
     * which views it exposes.
     */
    public final VehicleDataPanelBinding layPlaybackStoppage;

    public final FrameLayout mapContainer;

    /**
     * Same pattern again, built by TripPlaybackBinding.bind over the view under
     * R.id.panelPlaybackBottomSheet.
     */
    public final TripPlaybackBinding panelPlaybackBottomSheet;

    /**
     * A plain reference, not a nested binding, unlike the three included panels above.
     */
    public final ConstraintLayout panelPlaybackOverviewToolbar;

    /**
     * Private. bind is the only caller, and it passes only references it has already checked.
     */
    private PlaybackBinding(CoordinatorLayout rootView, CardView btnAreaMeasurement,
            FloatingActionButton btnBack, CardView btnSetting,
            PlaybackControlsBinding layPlaybackController,
            VehicleDataPanelBinding layPlaybackStoppage, FrameLayout mapContainer,
            TripPlaybackBinding panelPlaybackBottomSheet,
            ConstraintLayout panelPlaybackOverviewToolbar) {
        this.rootView = rootView;
        this.btnAreaMeasurement = btnAreaMeasurement;
        this.btnBack = btnBack;
        this.btnSetting = btnSetting;
        this.layPlaybackController = layPlaybackController;
        this.layPlaybackStoppage = layPlaybackStoppage;
        this.mapContainer = mapContainer;
        this.panelPlaybackBottomSheet = panelPlaybackBottomSheet;
        this.panelPlaybackOverviewToolbar = panelPlaybackOverviewToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static PlaybackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the view is added here. parent must be non-null when
     * attachToParent is true, or addView throws NullPointerException.
     */
    public static PlaybackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlaybackBinding bind(View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id = R.id.btnAreaMeasurement;
        CardView btnAreaMeasurement = ViewBindings.findChildViewById(rootView, R.id.btnAreaMeasurement);
        if (btnAreaMeasurement != null) {
            id = R.id.btnBack;
            FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
            if (btnBack != null) {
                id = R.id.btnSetting;
                CardView btnSetting = ViewBindings.findChildViewById(rootView, R.id.btnSetting);
                if (btnSetting != null) {
                    id = R.id.layPlaybackController;
                    View layPlaybackController = ViewBindings.findChildViewById(rootView, R.id.layPlaybackController);
                    if (layPlaybackController != null) {
                        // Wrapping happens between lookups, so this nested binding is built even
                        // when a later lookup fails. In that case it is discarded along with the
                        // others when the exception is thrown.
                        PlaybackControlsBinding binding_layPlaybackController = PlaybackControlsBinding.bind(layPlaybackController);
                        id = R.id.layPlaybackStoppage;
                        View layPlaybackStoppage = ViewBindings.findChildViewById(rootView, R.id.layPlaybackStoppage);
                        if (layPlaybackStoppage != null) {
                            VehicleDataPanelBinding binding_layPlaybackStoppage = VehicleDataPanelBinding.bind(layPlaybackStoppage);
                            id = R.id.mapContainer;
                            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, R.id.mapContainer);
                            if (mapContainer != null) {
                                id = R.id.panelPlaybackBottomSheet;
                                View panelPlaybackBottomSheet = ViewBindings.findChildViewById(rootView, R.id.panelPlaybackBottomSheet);
                                if (panelPlaybackBottomSheet != null) {
                                    TripPlaybackBinding binding_panelPlaybackBottomSheet = TripPlaybackBinding.bind(panelPlaybackBottomSheet);
                                    id = R.id.panelPlaybackOverviewToolbar;
                                    ConstraintLayout panelPlaybackOverviewToolbar = ViewBindings.findChildViewById(rootView, R.id.panelPlaybackOverviewToolbar);
                                    if (panelPlaybackOverviewToolbar != null) {
                                        // Reached only after all eight lookups succeed, from
                                        // btnAreaMeasurement through panelPlaybackOverviewToolbar.
                                        return new PlaybackBinding((CoordinatorLayout) rootView, btnAreaMeasurement, btnBack, btnSetting, binding_layPlaybackController, binding_layPlaybackStoppage, mapContainer, binding_panelPlaybackBottomSheet, panelPlaybackOverviewToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked example: if mapContainer is missing, id holds R.id.mapContainer. The two nested
        // bindings already built are dropped, and the message ends with the full resource name of
        // mapContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
