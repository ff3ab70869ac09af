/*
 * A Serializable holder for a vehicle's map coordinates, an index, a visibility flag, a label and
 * an address, all set through setters.
 */
package model;

import java.io.Serializable;

public final class VehicleParams implements Serializable {
    /**
     * Both coordinates read back as 0.0 until their setters run, and that cannot be told apart
     * from a real point at 0,0.
     */
    private double latitude;
    private double longitude;
    private int index;
    private boolean visible;
    private String label;
    private String address;

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
