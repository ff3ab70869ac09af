/*
 * Holds one geofence's stored fields: a numeric id, a name, a type, a double region value, fill
 * and stroke colour strings and a checked flag. The DAO builds instances column by column and
 * reads the getters back when binding an insert. The primary constructor and the setters reject
 * null for the three text fields. equals and hashCode cover all seven fields, so two instances
 * with the same id but different flags are unequal.
 */
package app.geofence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceDetail {
    private String fillColor;
    private String geoName;
    private boolean isCheck;
    private int geoType;
    private int geofenceId;
    private double region;
    private String strokeColor;

    /**
     * Mask 127 sets all seven bits, so every field takes its default: 0, empty strings, 0.0 and
     * false. The null text arguments passed here are never used.
     */
    public GeofenceDetail() {
        this(0, null, 0, 0.0d, null, null, false, 127, null);
    }

    /**
     * Throws a NullPointerException before any assignment when geoName, fillColor or strokeColor
     * is null.
     */
    public GeofenceDetail(int geofenceId, String geoName, int geoType, double region, String fillColor, String strokeColor, boolean isCheck) {
        Intrinsics.checkNotNullParameter(geoName, "geoName");
        Intrinsics.checkNotNullParameter(fillColor, "fillColor");
        Intrinsics.checkNotNullParameter(strokeColor, "strokeColor");
        this.geofenceId = geofenceId;
        this.geoName = geoName;
        this.geoType = geoType;
        this.region = region;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.isCheck = isCheck;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with its default
    public GeofenceDetail(int geofenceId, String geoName, int geoType, double region, String fillColor, String strokeColor, boolean isCheck, int mask, DefaultConstructorMarker marker) {
        // Example: mask 34 (2 + 32) keeps the given id, type, region, fill colour and flag, but
        // replaces geoName and strokeColor with empty strings.
        this((mask & 1) != 0 ? 0 : geofenceId, (mask & 2) != 0 ? "" : geoName, (mask & 4) != 0 ? 0 : geoType, (mask & 8) != 0 ? 0.0d : region, (mask & 16) != 0 ? "" : fillColor, (mask & 32) != 0 ? "" : strokeColor, (mask & 64) != 0 ? false : isCheck);
    }

    public final String getFillColor() {
        return this.fillColor;
    }

    public final String getGeoName() {
        return this.geoName;
    }

    public final int getGeoType() {
        return this.geoType;
    }

    public final int getGeofenceId() {
        return this.geofenceId;
    }

    public final double getRegion() {
        return this.region;
    }

    public final String getStrokeColor() {
        return this.strokeColor;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * The text setters keep the same non-null rule as the constructor, so a constructed object
     * never gains a null text field.
     */
    public final void setFillColor(String fillColor) {
        Intrinsics.checkNotNullParameter(fillColor, "<set-?>");
        this.fillColor = fillColor;
    }

    public final void setGeoName(String geoName) {
        Intrinsics.checkNotNullParameter(geoName, "<set-?>");
        this.geoName = geoName;
    }

    public final void setGeoType(int geoType) {
        this.geoType = geoType;
    }

    public final void setGeofenceId(int geofenceId) {
        this.geofenceId = geofenceId;
    }

    public final void setRegion(double region) {
        this.region = region;
    }

    public final void setStrokeColor(String strokeColor) {
        Intrinsics.checkNotNullParameter(strokeColor, "<set-?>");
        this.strokeColor = strokeColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofenceDetail)) {
            return false;
        }
        GeofenceDetail geofenceDetail = (GeofenceDetail) obj;
        if (this.geofenceId != geofenceDetail.geofenceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoName, geofenceDetail.geoName)) {
            return false;
        }
        if (this.geoType != geofenceDetail.geoType) {
            return false;
        }
        // Region is compared as boxed Doubles. NaN therefore equals NaN and 0.0 differs from -0.0,
        // unlike with the == operator.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.region), (Object) Double.valueOf(geofenceDetail.region))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillColor, geofenceDetail.fillColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeColor, geofenceDetail.strokeColor)) {
            return false;
        }
        return this.isCheck == geofenceDetail.isCheck;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with the 31 multiplier; int overflow wraps
        // silently. The flag then adds 1 when true and 0 when false.
        int result = (((((this.geofenceId * 31 + this.geoName.hashCode()) * 31 + this.geoType) * 31 + Double.hashCode(this.region)) * 31 + this.fillColor.hashCode()) * 31
                + this.strokeColor.hashCode()) * 31;
        int check = this.isCheck ? 1 : 0;
        return result + (check != 0 ? 1 : check);
    }

    @Override
    public String toString() {
        return "GeofenceDetail(geofenceId=" + this.geofenceId + ", geoName=" + this.geoName + ", geoType=" + this.geoType + ", region=" + this.region + ", fillColor=" + this.fillColor + ", strokeColor=" + this.strokeColor + ", isCheck=" + this.isCheck + ")";
    }
}
