/*
 * Extends an osmdroid GeoPoint with a text label that survives cloning and Parcel round trips.
 * writeToParcel lets the superclass write the coordinates and then appends the label. The private
 * Parcel constructor reads three doubles and then the string, so the superclass must write
 * latitude, longitude and altitude in that order.
 */
package app.geo;

import android.os.Parcel;
import android.os.Parcelable;

import org.osmdroid.util.GeoPoint;

public class LabeledPoint extends GeoPoint {
  String label;

  /**
   * The label stays null until setLabel is called.
   */
  public LabeledPoint(double lat, double lng) {
    super(lat, lng);
  }

  public LabeledPoint(double lat, double lng, double alt, String label) {
    super(lat, lng, alt);
    this.label = label;
  }

  private LabeledPoint(Parcel in) {
    super(in.readDouble(), in.readDouble(), in.readDouble());
    setLabel(in.readString());

  }

  @Override
  public LabeledPoint clone() {
    return new LabeledPoint(getLatitude(), getLongitude(), getAltitude(), label);
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeString(label);
  }

  public static final Parcelable.Creator<LabeledPoint> CREATOR
          = new Parcelable.Creator<LabeledPoint>() {
    public LabeledPoint createFromParcel(Parcel in) {
      return new LabeledPoint(in);
    }

    public LabeledPoint[] newArray(int size) {
      return new LabeledPoint[size];
    }
  };

}
