/*
 * Wraps the fuel usage detail map layout: a frame container, and a bottom sheet whose views are
 * exposed through a nested LocationRouteBinding. bind finds both children by ID under the root and
 * throws a NullPointerException naming the first one missing. It then binds the sheet view before
 * building this object, so the nested binding exists as soon as the outer one does. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and delegate
 * to bind.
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

/**
 * View binding for {@code layout/activity_fuel_usage_detail_map.xml}.
 */
public final class FuelUsageDetailMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Built by LocationRouteBinding.bind from the child view with ID panelBottomSheet, not from a
     * separate inflation.
     */
    @NonNull
    public final LocationRouteBinding panelBottomSheet;

    private FuelUsageDetailMapBinding(
        @NonNull CoordinatorLayout root,
        @NonNull FrameLayout mapContainer,
        @NonNull LocationRouteBinding panelBottomSheet
    ) {
        this.root = root;
        this.mapContainer = mapContainer;
        this.panelBottomSheet = panelBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FuelUsageDetailMapBinding bind(@NonNull View view) {
        int id;
        id = R.id.mapContainer;
        FrameLayout mapContainer = ViewBindings.findChildViewById(view, id);
        if (mapContainer == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.panelBottomSheet;
        View panelBottomSheet = ViewBindings.findChildViewById(view, id);
        if (panelBottomSheet == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // The raw sheet view from the lookup is not stored; only the nested binding made from it
        // is kept.
        LocationRouteBinding panelBottomSheet1 = LocationRouteBinding.bind(panelBottomSheet);
        return new FuelUsageDetailMapBinding((CoordinatorLayout) view, mapContainer, panelBottomSheet1);
    }

    @NonNull
    public static FuelUsageDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters until the caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuelUsageDetailMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than the parent, which is the
        // view bind needs. The parent still supplies layout parameters, and attaching is done
        // separately by addView.
        View view = inflater.inflate(R.layout.activity_fuel_usage_detail_map, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
