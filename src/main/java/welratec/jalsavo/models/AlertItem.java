/*
 * Models a two-way grouping of alerts and vehicles read by Gson. The top level holds a list of
 * vehicles and a list of alerts. Each Vehicles entry carries its own alerts list, and each Alerts
 * entry carries its own vehicles list. Counts arrive as strings under total, so callers must parse
 * them before doing arithmetic. Both nested types are inner classes, so each instance is tied to
 * an enclosing AlertItem.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AlertItem implements Serializable {
   @SerializedName("vehicles")
   private List<Vehicles> vehicles;

   @SerializedName("alerts")
   private List<Alerts> alerts;

   public final List<Alerts> getAlerts() {
      return alerts;
   }

   public final List<Vehicles> getVehicles() {
      return vehicles;
   }

   public final void setAlerts(List<Alerts> alerts) {
      this.alerts = alerts;
   }

   public final void setVehicles(List<Vehicles> vehicles) {
      this.vehicles = vehicles;
   }

   /**
    * An inner class, not a static one, so Java code has to create it through an AlertItem
    * instance, as in item.new Alerts().
    */
   public final class Alerts {
      @SerializedName("total")
      private String total;

      @SerializedName("alert_id")
      private String alert_id;

      @SerializedName("type")
      private String type;

      /**
       * These two fields carry no SerializedName, so Gson fills them only from keys that match the
       * exact field names vehicleId and vehicleNo.
       */
      private String vehicleId;
      private String vehicleNo;

      @SerializedName("vehicles")
      private List<Vehicles> vehicles;

      public final String getAlert_id() {
         return alert_id;
      }

      public final String getTotal() {
         return total;
      }

      public final String getType() {
         return type;
      }

      public final String getVehicleId() {
         return vehicleId;
      }

      public final String getVehicleNo() {
         return vehicleNo;
      }

      public final List<Vehicles> getVehicles() {
         return vehicles;
      }

      public final void setAlert_id(String alert_id) {
         this.alert_id = alert_id;
      }

      public final void setTotal(String total) {
         this.total = total;
      }

      public final void setType(String type) {
         this.type = type;
      }

      public final void setVehicleId(String vehicleId) {
         this.vehicleId = vehicleId;
      }

      public final void setVehicleNo(String vehicleNo) {
         this.vehicleNo = vehicleNo;
      }

      public final void setVehicles(List<Vehicles> vehicles) {
         this.vehicles = vehicles;
      }
   }

   public final class Vehicles {

   /**
    * The alternate name lets a JSON key spelled alerts with a trailing space fill the same list as
    * the plain alerts key.
    */
   @SerializedName(
      alternate = {"alerts "},
      value = "alerts"
   )
      private List<Alerts> alerts;

      /**
       * The count is kept as text, so a value such as 5 arrives as the string 5 and callers must
       * parse it before comparing or adding.
       */
      @SerializedName("total")
      private String total;

      @SerializedName("v_id")
      private String v_id;

      @SerializedName("v_no")
      private String v_no;

      public final List<Alerts> getAlerts() {
         return alerts;
      }

      public final String getTotal() {
         return total;
      }

      public final String getV_id() {
         return v_id;
      }

      public final String getV_no() {
         return v_no;
      }

      public final void setAlerts(List<Alerts> alerts) {
         this.alerts = alerts;
      }

      public final void setTotal(String total) {
         this.total = total;
      }

      public final void setV_id(String v_id) {
         this.v_id = v_id;
      }

      public final void setV_no(String v_no) {
         this.v_no = v_no;
      }
   }
}
