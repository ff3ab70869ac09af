/*
 * Renders MapMarkerItem markers on a Google Map through the maps-utils clustering renderer. While
 * clustering is enabled, groups larger than three collapse into one cluster marker whose label
 * shows the exact member count. The item's marker type decides how a single marker looks. Vehicles
 * get vehicle icons, with an optional label drawn into a rotated bitmap, and every other type gets
 * a point-of-interest icon.
 */
package app.vehicle.clustering;

import android.content.Context;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.ImageHelper;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import app.common.MapMarkerItem;

import com.google.android.gms.maps.GoogleMap;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.Cluster;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class VehicleClusterRenderer extends DefaultClusterRenderer<MapMarkerItem> {
    private final AppPreferences iconSettings;
    /**
     * Starts true; setClusterEnabled(false) makes shouldRenderAsCluster reject every cluster.
     */
    private boolean clusterEnabled;
    private final ImageHelper iconProvider;

    public VehicleClusterRenderer(Context context, GoogleMap map, ClusterManager<MapMarkerItem> clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.iconSettings = new AppPreferences(context);
        this.clusterEnabled = true;
        this.iconProvider = new ImageHelper(context);
    }

    @Override
    protected int getBucket(Cluster<MapMarkerItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // Uses the exact member count instead of the parent's rounded buckets, so each count gets
        // its own bucket.
        int size = cluster.getItems().size();
        return size;
    }

    @Override
    protected String getClusterText(int bucket) {
        String clusterText = super.getClusterText(bucket);
        Intrinsics.checkNotNullExpressionValue(clusterText, "super.getClusterText(bucket)");
        String trimmed;
        // The parent appends "+" to larger buckets. Since the bucket is already exact, removing it
        // turns "25+" into "25".
        trimmed = StringsKt.replace(clusterText, "+", "", false);
        return trimmed;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MapMarkerItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // A cluster needs four or more items; three or fewer are drawn as separate markers.
        return this.clusterEnabled && cluster.getSize() > 3;
    }

    @Override
    protected void onClusterItemRendered(MapMarkerItem item, Marker marker) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(marker, "marker");
        super.onClusterItemRendered(item, marker);
        String vehicleType = item.getVehicleType();
        String vehicleStatus = item.getVehicleStatus();
        float angle = item.getAngle();
        BitmapDescriptor icon;
        marker.setFlat(true);
        int iconResId;
        marker.setAnchor(0.5f, 0.5f);
        if (Intrinsics.areEqual(item.getMarkerType(), "typeVehicle")) {
            // For types that isAllowedName accepts, the heading is ignored and the icon stays
            // upright.
            if (AppUtils.Companion.isAllowedName(vehicleType)) angle = 0.0f;
            // With labels on, the marker itself stays unrotated because the heading is drawn into
            // the bitmap instead.
            marker.setRotation(0.0f);
            if (this.iconSettings.isShowMarkerLabel()) {
                icon = BitmapDescriptorFactory.fromBitmap(this.iconProvider.createRotatedVehicleMarker(vehicleType, vehicleStatus, item.getVehicleNumber(), angle));
            } else {
                // Without a label, the plain resource icon is turned by rotating the marker.
                marker.setRotation(angle);
                iconResId = this.iconProvider.getVehicleMapIcon(vehicleType, vehicleStatus);
                icon = BitmapDescriptorFactory.fromResource(iconResId);
            }
        } else {
            // Any marker type other than "typeVehicle" is treated as a point of interest, and its
            // rotation is not set here.
            iconResId = this.iconProvider.getPoiIcon(item.getPoiImageId());
            icon = BitmapDescriptorFactory.fromResource(iconResId);
        }

        marker.setIcon(icon);
    }

    public final void setClusterEnabled(boolean enabled) {
        this.clusterEnabled = enabled;
    }
}
