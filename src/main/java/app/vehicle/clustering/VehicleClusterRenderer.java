package app.vehicle.clustering;

import android.content.Context;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.ImageHelper;

import i8.b_2;

import model.MapMarkerItem;

import s4.c_2;

import nd.h_2;

import fd.l_2;

public final class VehicleClusterRenderer extends b_2<MapMarkerItem> {
    private final AppPreferences iconSettings;
    private boolean clusterEnabled;
    private final ImageHelper iconProvider;

    public VehicleClusterRenderer(Context context, c_2 map, g8.c_2<MapMarkerItem> clusterManager) {
        super(context, map, clusterManager);
        l_2.f(context, "context");
        l_2.f(map, "map");
        l_2.f(clusterManager, "clusterManager");
        this.iconSettings = new AppPreferences(context);
        this.clusterEnabled = true;
        this.iconProvider = new ImageHelper(context);
    }

    @Override
    protected int F(g8.a_2<MapMarkerItem> cluster) {
        l_2.f(cluster, "cluster");
        // Buckets by exact item count rather than rounded ranges, so the label matches the real
        // size.
        int size = cluster.a().size();
        return size;
    }

    @Override
    protected String G(int bucket) {
        String clusterText = super.G(bucket);
        l_2.e(clusterText, "super.getClusterText(bucket)");
        String trimmed;
        // Strips every "+" from the bucket label, so a bucketed count shows as a plain number.
        trimmed = h_2.y(clusterText, "+", "", false, 4, null);
        return trimmed;
    }

    @Override
    protected boolean R(g8.a_2<MapMarkerItem> cluster) {
        l_2.f(cluster, "cluster");
        // Clusters only when enabled and holding more than three items, so groups of one to three
        // show as individual markers.
        return this.clusterEnabled && cluster.c() > 3;
    }

    @Override
    protected void N(MapMarkerItem item, u4.j_2 marker) {
        l_2.f(item, "item");
        l_2.f(marker, "marker");
        super.N(item, marker);
        String vehicleType = item.getVehicleType();
        String vehicleStatus = item.getVehicleStatus();
        float angle = item.getAngle();
        u4.a_2 d;
        marker.j(true);
        int iconResId;
        // Centres the icon on the position so rotation pivots around the vehicle's point.
        marker.h(0.5f, 0.5f);
        if (l_2.b(item.getMarkerType(), "typeVehicle")) {
            // Vehicle types that must not turn get angle zero before either icon path uses it.
            if (AppUtils.Companion.isNonRotatingVehicle(vehicleType)) angle = 0.0f;
            // With the vehicle number shown, the rotation is baked into the bitmap, so the marker
            // itself stays unrotated.
            marker.n(0.0f);
            if (this.iconSettings.isShowVehicleNumberOnMap()) {
                d = u4.b_2.c(this.iconProvider.createRotatedVehicleMarker(vehicleType, vehicleStatus, item.getVehicleNumber(), angle));
            } else {
                // Without the number the plain icon is used, so the marker carries the heading
                // instead.
                marker.n(angle);
                iconResId = this.iconProvider.getVehicleMapIcon(vehicleType, vehicleStatus);
                d = u4.b_2.d(iconResId);
            }
        } else {
            // Any marker type other than "typeVehicle" is treated as a point of interest.
            iconResId = this.iconProvider.getPoiIcon(item.getPoiImageId());
            d = u4.b_2.d(iconResId);
        }

        marker.k(d);
    }

    /**
     * Takes effect for clusters evaluated after the call.
     */
    public final void setClusterEnabled(boolean enabled) {
        this.clusterEnabled = enabled;
    }
}
