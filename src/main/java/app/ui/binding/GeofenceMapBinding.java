/*
 * Gives typed access to the views of the geofence map layout, whose root is a ConstraintLayout
 * holding an app bar, a card, a frame container and a set of image and text views. inflate builds
 * the view tree and hands its root to bind. bind looks up every required child by id in a fixed
 * order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. After construction the fields are
 * final and refer to views inside that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

/**
 * Binding for {@code R.layout.activity_geofence_map}
 **/
public final class GeofenceMapBinding implements ViewBinding
{
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CardView cvGeofenceCard;

    @NonNull
    public final AppCompatImageView ivEndLocation;

    @NonNull
    public final AppCompatImageView ivStartLocation;

    /**
     * A ConstraintLayout nested inside the tree, distinct from the root ConstraintLayout returned
     * by getRoot.
     */
    @NonNull
    public final ConstraintLayout layGeoFenceName;

    /**
     * Typed only as FrameLayout; the binding holds the container itself, not anything placed into
     * it later.
     */
    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final AppCompatTextView tvEndLocation;

    @NonNull
    public final AppCompatTextView tvEndTime;

    @NonNull
    public final AppCompatTextView tvGeofenceDistance;

    /**
     * Looked up under its own id, separate from tvGeofenceDistance; the same holds for
     * tvGeofenceDurationLabel and tvGeofenceDuration.
     */
    @NonNull
    public final AppCompatTextView tvGeofenceDistanceLabel;

    @NonNull
    public final AppCompatTextView tvGeofenceDuration;

    @NonNull
    public final AppCompatTextView tvGeofenceDurationLabel;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvStartTime;

    @NonNull
    public final AppCompatTextView tvVehicleNumber;

    /**
     * Arguments are positional and many share the type AppCompatTextView. Swapping two of them in
     * the call from bind still compiles but wires the wrong views to the fields, so keep this
     * order and the call's order in step.
     */
    private GeofenceMapBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBarLayout,
            @NonNull CardView cvGeofenceCard, @NonNull AppCompatImageView ivEndLocation,
            @NonNull AppCompatImageView ivStartLocation, @NonNull ConstraintLayout layGeoFenceName,
            @NonNull FrameLayout mapContainer, @NonNull AppCompatTextView tvEndLocation,
            @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvGeofenceDistance,
            @NonNull AppCompatTextView tvGeofenceDistanceLabel,
            @NonNull AppCompatTextView tvGeofenceDuration,
            @NonNull AppCompatTextView tvGeofenceDurationLabel, @NonNull AppCompatTextView tvLocation,
            @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvVehicleNumber) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.cvGeofenceCard = cvGeofenceCard;
        this.ivEndLocation = ivEndLocation;
        this.ivStartLocation = ivStartLocation;
        this.layGeoFenceName = layGeoFenceName;
        this.mapContainer = mapContainer;
        this.tvEndLocation = tvEndLocation;
        this.tvEndTime = tvEndTime;
        this.tvGeofenceDistance = tvGeofenceDistance;
        this.tvGeofenceDistanceLabel = tvGeofenceDistanceLabel;
        this.tvGeofenceDuration = tvGeofenceDuration;
        this.tvGeofenceDurationLabel = tvGeofenceDurationLabel;
        this.tvLocation = tvLocation;
        this.tvStartTime = tvStartTime;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Set once in the constructor. bind supplies it by casting the inflated top view, so the
     * layout's root must be a ConstraintLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind expects;
        // parent is still passed so the root's layout params can be built from it. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_geofence_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeofenceMapBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById is generic, so its type comes from this assignment. A view that
            // has the id but a different class fails here with ClassCastException rather than
            // reaching the break.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cvGeofenceCard;
            CardView cvGeofenceCard = ViewBindings.findChildViewById(rootView, id);
            if (cvGeofenceCard == null) {
                break missingId;
            }

            id = R.id.ivEndLocation;
            AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivEndLocation == null) {
                break missingId;
            }

            id = R.id.ivStartLocation;
            AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivStartLocation == null) {
                break missingId;
            }

            id = R.id.layGeoFenceName;
            ConstraintLayout layGeoFenceName = ViewBindings.findChildViewById(rootView, id);
            if (layGeoFenceName == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.tvEndLocation;
            AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvEndLocation == null) {
                break missingId;
            }

            // Order decides which id is reported when several children are absent. With both
            // tvEndTime and tvStartTime missing, the break happens at this check and the message
            // names tvEndTime, since tvStartTime is never reached.
            id = R.id.tvEndTime;
            AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvGeofenceDistance;
            AppCompatTextView tvGeofenceDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofenceDistance == null) {
                break missingId;
            }

            id = R.id.tvGeofenceDistanceLabel;
            AppCompatTextView tvGeofenceDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofenceDistanceLabel == null) {
                break missingId;
            }

            id = R.id.tvGeofenceDuration;
            AppCompatTextView tvGeofenceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofenceDuration == null) {
                break missingId;
            }

            id = R.id.tvGeofenceDurationLabel;
            AppCompatTextView tvGeofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofenceDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvVehicleNumber;
            AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNumber == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so each field receives a
            // found view.
            return new GeofenceMapBinding((ConstraintLayout) rootView, appBarLayout, cvGeofenceCard,
                    ivEndLocation, ivStartLocation, layGeoFenceName, mapContainer, tvEndLocation,
                    tvEndTime, tvGeofenceDistance, tvGeofenceDistanceLabel, tvGeofenceDuration,
                    tvGeofenceDurationLabel, tvLocation, tvStartTime, tvVehicleNumber);
        }
        // id holds the value set just before the failed check, and getResourceName turns it into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
