/*
 * Represents one alert row of a detailed alert table read by Gson, and turns itself into five
 * cells. Each cell is placed by position under the matching one of the five columns from
 * Companion.getTitleItems. The last cell also carries a maps link built from the location text and
 * the coordinates. There is no key matching here, so the order of the cells and the order of the
 * columns must be kept in step by hand.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AlertSummaryItem implements Serializable, TableRowProvider {
   public static final AlertSummaryItem.Companion Companion = new AlertSummaryItem.Companion();

   /**
    * These string fields are public as well as having setters, so callers can write them directly.
    * They have no initializer and stay null until Gson or a caller sets them.
    */
   @Expose
   @SerializedName("VEHICLENO")
   public String vehicleNo;

   @Expose
   @SerializedName("CONNECTEDENTITY")
   public String connectedentity;

   @Expose
   @SerializedName("CATEGORY")
   public String category;

   @Expose
   @SerializedName("ALERT")
   public String alert;

   @Expose
   @SerializedName("LOCATION")
   public String location;

   @Expose
   @SerializedName("ALERTDATE")
   public String alertDate;

   @Expose
   @SerializedName("ALERTID")
   public String alertId;

   /**
    * Stays 0 when LAT or LON is missing from the JSON, and that 0 is what buildMapsUrl then
    * receives.
    */
   @Expose
   @SerializedName("LAT")
   private double lat;

   @Expose
   @SerializedName("LON")
   private double lon;

   @Expose
   @SerializedName("MILLISECOND")
   private long millisecond;

   public final String getAlert() {
      return this.alert;
   }

   public final String getAlertDate() {
      return this.alertDate;
   }

   public final String getAlertId() {
      return this.alertId;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getConnectedentity() {
      return this.connectedentity;
   }

   public final double getLat() {
      return this.lat;
   }

   public final String getLocation() {
      return this.location;
   }

   public final double getLon() {
      return this.lon;
   }

   public final long getMillisecond() {
      return this.millisecond;
   }

   @Override
   public ArrayList<TableRowData> getTableRowData() {
      // Cells are matched to columns by position only, so adding, removing or reordering a cell
      // here must be mirrored in Companion.getTitleItems. Values are read at call time, so a null
      // field reaches TableRowData as null.
      TableRowData[] rows = new TableRowData[]{new TableRowData(this.getVehicleNo()), new TableRowData(this.getConnectedentity()), new TableRowData(this.getAlert()), new TableRowData(this.getAlertDate()), new TableRowData(this.getLocation(), AppUtils.Companion.buildMapsUrl(this.getLocation(), this.lat, this.lon))};
      return CollectionsKt.arrayListOf(rows);
   }

   public final String getVehicleNo() {
      return this.vehicleNo;
   }

   public final void setAlert(String alert) {
      this.alert = alert;
   }

   public final void setAlertDate(String alertDate) {
      this.alertDate = alertDate;
   }

   public final void setAlertId(String alertId) {
      this.alertId = alertId;
   }

   public final void setCategory(String category) {
      this.category = category;
   }

   public final void setConnectedentity(String connectedentity) {
      this.connectedentity = connectedentity;
   }

   public final void setLat(double lat) {
      this.lat = lat;
   }

   public final void setLocation(String location) {
      this.location = location;
   }

   public final void setLon(double lon) {
      this.lon = lon;
   }

   public final void setMillisecond(long millisecond) {
      this.millisecond = millisecond;
   }

   public final void setVehicleNo(String vehicleNo) {
      this.vehicleNo = vehicleNo;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Builds a new list on each call, unlike the shared static list in AlertSummaryCardItem, so
       * callers may change it without affecting other rows. Each column has a null key, and none
       * is needed because getTableRowData places cells by position.
       */
      public final ArrayList<TitleItem> getTitleItems(Context context) {
         ArrayList<TitleItem> list = new ArrayList<>();
         String title = context.getString(R.string.master_object);
         list.add(new TitleItem(title, 0, false, 0, (String)null, (String)null, false, 126, (DefaultConstructorMarker)null));
         title = context.getString(R.string.master_alert);
         list.add(new TitleItem(title, 0, false, 0, (String)null, (String)null, false, 126, (DefaultConstructorMarker)null));
         title = context.getString(R.string.master_alert_information);
         list.add(new TitleItem(title, 160, false, 0, (String)null, (String)null, false, 124, (DefaultConstructorMarker)null));
         title = context.getString(R.string.master_alert_time);
         list.add(new TitleItem(title, 160, false, 0, (String)null, (String)null, false, 124, (DefaultConstructorMarker)null));
         title = context.getString(R.string.master_location);
         // Only the location column is built with Gravity.START; the other four pass 0.
         list.add(new TitleItem(title, 200, false, Gravity.START, (String)null, (String)null, false, 116, (DefaultConstructorMarker)null));
         return list;
      }
   }
}
