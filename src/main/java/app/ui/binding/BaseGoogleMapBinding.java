/*
 * Wraps the map layout's ConstraintLayout root with typed references to its map container frame
 * and its scale view. inflate builds the tree from the layout resource and hands the root to bind.
 * bind looks up both ids in order and throws with the first missing view's resource name, so a
 * returned binding always holds both views.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.mapscaleview.MapScaleView;

/**
 * Only bind calls the private constructor, and every field is final, so a binding never points at
 * a different view later.
 */
public final class BaseGoogleMapBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final MapScaleView mapScaleView;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout mapContainer;

    private BaseGoogleMapBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull FrameLayout mapContainer,
            @androidx.annotation.NonNull MapScaleView mapScaleView
    ) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.mapScaleView = mapScaleView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static BaseGoogleMapBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToRoot) {
        // The parent is passed only so the inflated root gets its layout parameters, and false
        // keeps the inflater from attaching it. Attaching happens below, and with attachToRoot
        // true the parent must be non-null or addView throws.
        android.view.View root = layoutInflater.inflate(R.layout.lay_base_google_map, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BaseGoogleMapBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.baseMapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, R.id.baseMapContainer);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.baseMapScaleView;
            MapScaleView mapScaleView = ViewBindings.findChildViewById(rootView, R.id.baseMapScaleView);
            if (mapScaleView == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after both lookups have passed.
            return new BaseGoogleMapBinding((ConstraintLayout) rootView, mapContainer, mapScaleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
