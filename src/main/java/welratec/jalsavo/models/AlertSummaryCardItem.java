/*
 * Represents one row of an alert summary table and chooses which cells it shows from a shared
 * static column list. Companion.getTitleItems rebuilds that list from the report headers and
 * always puts the vehicle column first. getTableRowData then matches this item's cells to those
 * columns by key. So getTitleItems must run before rows are drawn, and because every instance
 * reads the same list, rebuilding it changes the columns for all items at once.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AlertSummaryCardItem implements Serializable, TableRowProvider {
   /**
    * These are the column keys shared by the cells and the columns. getTableRowData pairs a cell
    * with a column only when both hold the same key string, and the literals used in
    * createTableRowData and Companion equal these values.
    */
   public static final String ALERT_TYPE = "alarm";
   public static final String DURATION = "comment";
   public static final String NO_OF_ALERTS = "no_of_alerts_vehicle";
   public static final String VEHICLE = "vehicle_info";
   /**
    * Static and shared by all instances. Companion.getTitleItems and setAlTitleItem write it, and
    * getTableRowData reads it. It starts empty, so rows built before the first getTitleItems call
    * have no cells.
    */
   private static ArrayList<TitleItem> alTitleItem;
   @Expose
   @SerializedName("alert_type")
   private String alertType = "";

   /**
    * Holds the static column-building methods. Its constructor is private, so this field is the
    * only instance.
    */
   public static final AlertSummaryCardItem.Companion Companion = new AlertSummaryCardItem.Companion();

   @Expose
   @SerializedName("CATEGORY")
   private String category = "";

   @Expose
   @SerializedName("ALERT")
   private String alert = "";

   @Expose
   @SerializedName("ALERTID")
   private String alertId = "";

   @Expose
   @SerializedName("alert_duration")
   private String alertDuration = "";

   @Expose
   @SerializedName("ALERTDATE")
   private String alertDate = "";

   @Expose
   @SerializedName("LOCATION")
   private String location = "";

   @Expose
   @SerializedName("LAT")
   private double lat;

   @Expose
   @SerializedName("LON")
   private double lon;

   @Expose
   @SerializedName("MILLISECOND")
   private long millisecond;

   @Expose
   @SerializedName("total_alert")
   private String totalAlert = "";

   @Expose
   @SerializedName("alert_type_id")
   private int alertTypeId;

   @Expose
   @SerializedName("vehicle_name")
   private String vehicleNo = "";

   @Expose
   @SerializedName("vehicle_id")
   private int vehicleId;

   @Expose
   @SerializedName("image")
   private String image = "";
   /**
    * These two fields carry no Expose, unlike the fields above, so a Gson built to honour Expose
    * leaves them at their empty defaults. Otherwise only their setters change them.
    */
   private String totalAlertValue = "";
   private String alertDurationValue = "";

   /**
    * Builds all four possible cells in a fixed order: vehicle, alert type, duration and total. The
    * alarm cell shows alertType rather than alert, and the comment cell shows alertDuration rather
    * than alertDurationValue.
    */
   private final ArrayList<TableRowData> createTableRowData() {
      TableRowData[] rows = new TableRowData[]{new TableRowData(this.vehicleNo, (String)null, "vehicle_info", 2, (DefaultConstructorMarker)null), new TableRowData(this.alertType, (String)null, "alarm", 2, (DefaultConstructorMarker)null), new TableRowData(this.alertDuration, (String)null, "comment", 2, (DefaultConstructorMarker)null), new TableRowData(this.totalAlert, (String)null, "no_of_alerts_vehicle", 2, (DefaultConstructorMarker)null)};
      return CollectionsKt.arrayListOf(rows);
   }

   public final String getAlert() {
      return this.alert;
   }

   public final String getAlertDate() {
      return this.alertDate;
   }

   public final String getAlertDuration() {
      return this.alertDuration;
   }

   public final String getAlertDurationValue() {
      return this.alertDurationValue;
   }

   public final String getAlertId() {
      return this.alertId;
   }

   public final String getAlertType() {
      return this.alertType;
   }

   public final int getAlertTypeId() {
      return this.alertTypeId;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getImage() {
      return this.image;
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
      ArrayList<TableRowData> result = new ArrayList<>();
      // collectionSizeOrDefault uses the list size as the initial capacity, or 10 when given an
      // iterable that is not a Collection.
      ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
      for (TitleItem titleItem : alTitleItem) {
         titleKeys.add(titleItem.getKey());
      }

      // A fresh set of cells is built on each call, so changes to the fields show up on the next
      // call.
      ArrayList<TableRowData> rows = this.createTableRowData();
      ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
      for (TableRowData row : rows) {
         rowKeys.add(row.getKey());
      }

      // Only the cells of the current title columns, in the order of those columns
      for (String key : titleKeys) {
         // For example, columns vehicle_info and no_of_alerts_vehicle give the vehicleNo cell and
         // then the totalAlert cell, and the alarm and comment cells are dropped. A column key
         // with no matching cell, including a null key, is skipped.
         if (rowKeys.contains(key)) {
            result.add(rows.get(rowKeys.indexOf(key)));
         }
      }

      return result;
   }

   public final String getTotalAlert() {
      return this.totalAlert;
   }

   public final String getTotalAlertValue() {
      return this.totalAlertValue;
   }

   public final int getVehicleId() {
      return this.vehicleId;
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

   public final void setAlertDuration(String alertDuration) {
      this.alertDuration = alertDuration;
   }

   public final void setAlertDurationValue(String alertDurationValue) {
      this.alertDurationValue = alertDurationValue;
   }

   public final void setAlertId(String alertId) {
      this.alertId = alertId;
   }

   public final void setAlertType(String alertType) {
      this.alertType = alertType;
   }

   public final void setAlertTypeId(int alertTypeId) {
      this.alertTypeId = alertTypeId;
   }

   public final void setCategory(String category) {
      this.category = category;
   }

   public final void setImage(String image) {
      this.image = image;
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

   public final void setTotalAlert(String totalAlert) {
      this.totalAlert = totalAlert;
   }

   public final void setTotalAlertValue(String totalAlertValue) {
      this.totalAlertValue = totalAlertValue;
   }

   public final void setVehicleId(int vehicleId) {
      this.vehicleId = vehicleId;
   }

   public final void setVehicleNo(String vehicleNo) {
      this.vehicleNo = vehicleNo;
   }

   static {
      alTitleItem = new ArrayList<>();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Lists every column the card can show, each with its title from resources and its key.
       * getTitleItems selects from this list only the columns that the report headers name.
       */
      private final ArrayList<TitleItem> createTitleItem(Context context) {
         ArrayList<TitleItem> list = new ArrayList<>();
         String title = context.getString(R.string.master_object);
         list.add(new TitleItem(title, 0, false, 0, "vehicle_info", (String)null, false, 110, (DefaultConstructorMarker)null));
         title = context.getString(R.string.alert_type);
         list.add(new TitleItem(title, 160, false, 0, "alarm", (String)null, false, 108, (DefaultConstructorMarker)null));
         title = context.getString(R.string.alert_duration);
         list.add(new TitleItem(title, 160, false, 0, "comment", (String)null, false, 108, (DefaultConstructorMarker)null));
         title = context.getString(R.string.no_of_alerts);
         list.add(new TitleItem(title, 0, false, Gravity.START, "no_of_alerts_vehicle", (String)null, false, 102, (DefaultConstructorMarker)null));
         return list;
      }

      public final ArrayList<TitleItem> getAlTitleItem() {
         return AlertSummaryCardItem.alTitleItem;
      }

      public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
         // Clears and refills the shared static list in place, so any caller still holding the
         // list from an earlier call sees the new columns.
         this.getAlTitleItem().clear();
         ArrayList<TitleItem> alTitleItem = this.getAlTitleItem();
         String title = context.getString(R.string.master_object);
         // The vehicle column is added first whatever the headers contain.
         alTitleItem.add(new TitleItem(title, 0, false, 0, "vehicle_info", (String)null, true, 46, (DefaultConstructorMarker)null));

         // Header names are compared with column keys, so a header selects a column only when its
         // name equals a key such as alarm or comment.
         ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
         for (Header header : alCustomizedReportItem) {
            names.add(header.getName());
         }

         // The vehicle column has already been added as the first column
         names.remove("vehicle_info");

         ArrayList<TitleItem> titleItems = this.createTitleItem(context);
         ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
         for (TitleItem titleItem : titleItems) {
            keys.add(titleItem.getKey());
         }

         // Columns follow the order of the headers, not the order in createTitleItem. Names with
         // no matching key are skipped, and a repeated name adds the same column twice. For
         // example, headers no_of_alerts_vehicle, vehicle_info, alarm give columns vehicle_info,
         // no_of_alerts_vehicle, alarm, and an empty header list gives only the vehicle column.
         for (String name : names) {
            if (keys.contains(name)) {
               this.getAlTitleItem().add(titleItems.get(keys.indexOf(name)));
            }
         }

         return this.getAlTitleItem();
      }

      /**
       * Replaces the shared list for all instances. getTableRowData iterates it, so it must not be
       * null.
       */
      public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
         AlertSummaryCardItem.alTitleItem = alTitleItem;
      }
   }
}
