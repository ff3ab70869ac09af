package app.common;

import com.google.maps.android.clustering.ClusterItem;

/**
 * A marker the live map, the nearby map and the parking map draw: a vehicle ("typeVehicle") or a
 * point of interest. The cluster renderer picks the icon from the vehicle type and status, or from
 * the POI image id, and turns vehicle icons by the angle.
 */
public interface MapMarkerItem extends ClusterItem {

    int getAngle();

    String getMarkerType();

    String getPoiImageId();

    int getVehicleId();

    String getVehicleNumber();

    String getVehicleStatus();

    String getVehicleType();

    /** Markers keep the map's default stacking order. */
    @Override
    default Float getZIndex() {
        return null;
    }
}
