/*
 * Value holder for one latitude/longitude point tied to a geofence through geoFenceId. It carries
 * its own id, which is fixed at construction. equals and hashCode use all four fields and compare
 * coordinates as boxed Doubles.
 */
package app.geofence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GeofencePoint {
    private int geoFenceId;
    private double lat;
    private double lng;
    /**
     * The only field without a setter, so a point keeps its id for its whole lifetime.
     */
    private final int id;

    public GeofencePoint() {
        // Mask 15 sets all four bits, so id, geoFenceId, lat and lng all default to zero.
        this(0, 0, 0.0d, 0.0d, 15, null);
    }

    public GeofencePoint(int id, int geoFenceId, double lat, double lng) {
        this.id = id;
        this.geoFenceId = geoFenceId;
        this.lat = lat;
        this.lng = lng;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with its default
    public GeofencePoint(int id, int geoFenceId, double lat, double lng, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 replaces only id with 0 and keeps geoFenceId, lat and lng as passed.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : geoFenceId, (mask & 4) != 0 ? 0.0d : lat, (mask & 8) != 0 ? 0.0d : lng);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofencePoint)) {
            return false;
        }
        GeofencePoint geofencePoint = (GeofencePoint) obj;
        // Coordinates go through Double.equals, so NaN matches NaN and 0.0 does not match -0.0.
        return this.id == geofencePoint.id && this.geoFenceId == geofencePoint.geoFenceId && Intrinsics.areEqual((Object) Double.valueOf(this.lat), (Object) Double.valueOf(geofencePoint.lat)) && Intrinsics.areEqual((Object) Double.valueOf(this.lng), (Object) Double.valueOf(geofencePoint.lng));
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal points always hash alike; int overflow
        // just wraps.
        return (((((this.id * 31) + this.geoFenceId) * 31) + Double.hashCode(this.lat)) * 31) + Double.hashCode(this.lng);
    }

    public final int getGeoFenceId() {
        return this.geoFenceId;
    }

    public final int getId() {
        return this.id;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final void setGeoFenceId(int geoFenceId) {
        this.geoFenceId = geoFenceId;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "GeofencePoint(id=" + this.id + ", geoFenceId=" + this.geoFenceId + ", lat=" + this.lat + ", lng=" + this.lng + ')';
    }
}
