/*
 * Holds one alert record that Gson maps from JSON keys such as VEHICLENO, ALERT, LAT and LON, with
 * a plain getter and setter for each field. Latitude and longitude are kept as two separate
 * doubles and are combined into a map position only in getPosition. The marker field is read and
 * written only by callers.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AlertDetailItem implements Serializable {
   @SerializedName("VEHICLENO")
   private String VEHICLENO;

   @SerializedName("LOCATION")
   private String location;

   @SerializedName("CONNECTEDENTITY")
   private String COMMENT;

   @SerializedName("ALERT")
   private String ALERT;

   @SerializedName("ALERTDATE")
   private String ALERTDATE;

   @SerializedName("CATEGORY")
   private String CATEGORY;

   /**
    * Primitive doubles stay 0.0 when the JSON omits the key, so a missing LAT or LON gives a
    * coordinate of 0 rather than null.
    */
   @SerializedName("LAT")
   private double LAT;

   @SerializedName("LON")
   private double LON;

   @SerializedName("CONNECTEDENTITY")
   private String connectedentity;

   /**
    * Carries no SerializedName, so Gson matches it by the field name alertNo itself; setAlertNo
    * can also fill it.
    */
   private String alertNo;

   @SerializedName("MILLISECOND")
   private long millisecond;

   /**
    * Filled from the JSON key total_distance; no method in this class calculates it.
    */
   @SerializedName("total_distance")
   private double distanceBetween;

   /**
    * Expose only matters when the Gson instance is built with
    * excludeFieldsWithoutExposeAnnotation. In that case sms and email are the only fields of this
    * class that Gson reads or writes.
    */
   @Expose
   @SerializedName("sms")
   private boolean sms;

   @Expose
   @SerializedName("email")
   private boolean email;

   /**
    * Typed as Object, so this class does not depend on any particular marker type. Code here only
    * stores and returns it.
    */
   private Object marker;

   public final String getALERT() {
      return ALERT;
   }

   public final String getALERTDATE() {
      return ALERTDATE;
   }

   public final String getAlertNo() {
      return alertNo;
   }

   public final String getCATEGORY() {
      return CATEGORY;
   }

   public final String getCOMMENT() {
      return COMMENT;
   }

   public final String getConnectedentity() {
      return connectedentity;
   }

   public final double getDistanceBetween() {
      return distanceBetween;
   }

   public final boolean getEmail() {
      return email;
   }

   public final double getLAT() {
      return LAT;
   }

   public final double getLON() {
      return LON;
   }

   public final String getLocation() {
      return location;
   }

   public final Object getMarker() {
      return marker;
   }

   public final long getMillisecond() {
      return millisecond;
   }

   /**
    * Builds a new LatLng on each call from the current LAT and LON, so later calls to setLAT or
    * setLON show up in the next result. LatLng clamps latitude to -90..90 and wraps longitude into
    * -180..180.
    */
   public final LatLng getPosition() {
      return new LatLng(this.LAT, this.LON);
   }

   public final boolean getSms() {
      return sms;
   }

   public final String getVEHICLENO() {
      return VEHICLENO;
   }

   public final void setALERT(String alert) {
      ALERT = alert;
   }

   public final void setALERTDATE(String alertDate) {
      ALERTDATE = alertDate;
   }

   public final void setAlertNo(String alertNo) {
      this.alertNo = alertNo;
   }

   public final void setCATEGORY(String category) {
      CATEGORY = category;
   }

   public final void setCOMMENT(String comment) {
      COMMENT = comment;
   }

   public final void setConnectedentity(String connectedentity) {
      this.connectedentity = connectedentity;
   }

   public final void setDistanceBetween(double distanceBetween) {
      this.distanceBetween = distanceBetween;
   }

   public final void setEmail(boolean email) {
      this.email = email;
   }

   public final void setLAT(double lat) {
      LAT = lat;
   }

   public final void setLON(double lon) {
      LON = lon;
   }

   public final void setLocation(String location) {
      this.location = location;
   }

   public final void setMarker(Object marker) {
      this.marker = marker;
   }

   public final void setMillisecond(long millisecond) {
      this.millisecond = millisecond;
   }

   public final void setSms(boolean sms) {
      this.sms = sms;
   }

   public final void setVEHICLENO(String vehicleNo) {
      VEHICLENO = vehicleNo;
   }
}
