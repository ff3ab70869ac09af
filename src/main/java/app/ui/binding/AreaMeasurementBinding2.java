/*
 * Holds typed references to the area measurement screen's views: a map container, a back button
 * and three nested panel bindings, all under one ConstraintLayout root. inflate builds the
 * activity_area_measurement layout and passes it to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each required child in a fixed order. It builds the binding
 * only when all of them are found, so every public field of a returned instance is non-null.
 * Otherwise it throws a NullPointerException naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gpssolutions.traksolution.R;

public final class AreaMeasurementBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    public final FrameLayout mapContainer;
    public final FloatingActionButton backButton;
    /**
     * The panel fields are bindings in their own right, each built by its type's bind from the
     * panel view found under this root.
     */
    public final PanelAreaMeasurementDetailBinding detailPanel;
    public final PanelCreateAreaMeasurementBinding createPanel;
    public final PanelStartAreaMeasurementBinding startPanel;

    private AreaMeasurementBinding2(ConstraintLayout root, FrameLayout mapContainer, FloatingActionButton backButton,
            PanelAreaMeasurementDetailBinding detailPanel, PanelCreateAreaMeasurementBinding createPanel,
            PanelStartAreaMeasurementBinding startPanel) {
        this.root = root;
        this.mapContainer = mapContainer;
        this.backButton = backButton;
        this.detailPanel = detailPanel;
        this.createPanel = createPanel;
        this.startPanel = startPanel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AreaMeasurementBinding2 inflate(LayoutInflater inflater) {
        // The parent is null here, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static AreaMeasurementBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches afterwards, so the parent only supplies
        // layout params. When attachToParent is true, parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.activity_area_measurement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AreaMeasurementBinding2 bind(View rootView) {
        // id always holds the id being looked up, so a failed lookup leaves it naming that view.
        // For example, with the map container present but ivBack missing, id is ivBack when the
        // chain falls through.
        int id = R.id.areaMeasurementMapContainer;
        FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.areaMeasurementMapContainer);
        if (mapContainer != null) {
            id = R.id.ivBack;
            FloatingActionButton backButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (backButton != null) {
                id = R.id.panelAreaMeasurementDetail;
                View detailView = ViewBindings.findChildViewById(rootView, R.id.panelAreaMeasurementDetail);
                if (detailView != null) {
                    // Each panel is bound as soon as it is found, before the next panel is looked
                    // up, so an exception from its bind surfaces ahead of a missing later panel.
                    PanelAreaMeasurementDetailBinding detailPanel = PanelAreaMeasurementDetailBinding.bind(detailView);
                    id = R.id.panelCreateAreaMeasurement;
                    View createView = ViewBindings.findChildViewById(rootView, R.id.panelCreateAreaMeasurement);
                    if (createView != null) {
                        PanelCreateAreaMeasurementBinding createPanel = PanelCreateAreaMeasurementBinding.bind(createView);
                        id = R.id.panelStartAreaMeasurement;
                        View startView = ViewBindings.findChildViewById(rootView, R.id.panelStartAreaMeasurement);
                        if (startView != null) {
                            PanelStartAreaMeasurementBinding startPanel = PanelStartAreaMeasurementBinding.bind(startView);
                            // The root cast happens only after all children are found, so a root
                            // that is not a ConstraintLayout throws ClassCastException rather than
                            // the missing-view error.
                            return new AreaMeasurementBinding2((ConstraintLayout) rootView, mapContainer, backButton,
                                    detailPanel, createPanel, startPanel);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
