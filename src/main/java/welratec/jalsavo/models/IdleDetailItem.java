/*
 * Models one idle period of a vehicle, read through Gson, for use both on a map and in a report
 * table. getPosition turns lat and lon into a LatLng. getTableRowData selects and orders up to
 * five cells against the static alTitleItem list that Companion.getTitleItems rebuilds from the
 * report's headers, always leading with the idle order column. That list is shared by every
 * instance, so getTitleItems must run before rows are built, and its last result governs all rows.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class IdleDetailItem implements Serializable, TableRowProvider {
   /**
    * These five fields are public as well as having accessors. Unlike the fields below they have
    * no initializer, so they stay null when the JSON lacks them.
    */
   @SerializedName("duration")
   public String duration;
   @SerializedName("startdate")
   public String startDate;
   @SerializedName("enddate")
   public String endDate;
   @SerializedName("starttime")
   public String startTime;
   @SerializedName("endtime")
   public String endTime;
   /**
    * Not annotated, so it stays "" unless setIdleNo is called. It supplies the idle_order cell,
    * which is the one column always shown.
    */
   private String idleNo = "";
   @SerializedName("lat")
   private double lat;
   @SerializedName("lon")
   private double lon;
   @SerializedName("mstarttime")
   private long millis;
   @SerializedName("location")
   private String location = "";
   /**
    * View state with no JSON mapping, toggled through setExpand.
    */
   private boolean isExpand;
   @SerializedName("duration_unit")
   private String durationUnit = "";
   public static final String IDLEORDER = "idle_order";
   public static final String IDLESTARTTIME = "idle_start_time";
   public static final String IDLELOCATION = "idle_location";
   public static final String IDLEDURATION = "idle_duration";
   public static final String IDLEENDTIME = "idle_end_time";
   public static final IdleDetailItem.Companion Companion = new IdleDetailItem.Companion((DefaultConstructorMarker)null);
   private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

   public final String getDuration() {
      return this.duration;
   }

   public final void setDuration(String duration) {
      this.duration = duration;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final void setStartDate(String startDate) {
      this.startDate = startDate;
   }

   public final String getEndDate() {
      return this.endDate;
   }

   public final void setEndDate(String endDate) {
      this.endDate = endDate;
   }

   public final String getStartTime() {
      return this.startTime;
   }

   public final void setStartTime(String startTime) {
      this.startTime = startTime;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public final void setEndTime(String endTime) {
      this.endTime = endTime;
   }

   public final String getIdleNo() {
      return this.idleNo;
   }

   public final void setIdleNo(String idleNo) {
      this.idleNo = idleNo;
   }

   public final double getLat() {
      return this.lat;
   }

   public final void setLat(double lat) {
      this.lat = lat;
   }

   public final double getLon() {
      return this.lon;
   }

   public final void setLon(double lon) {
      this.lon = lon;
   }

   public final long getMillis() {
      return this.millis;
   }

   public final void setMillis(long millis) {
      this.millis = millis;
   }

   public final String getLocation() {
      return this.location;
   }

   public final void setLocation(String location) {
      this.location = location;
   }

   public final boolean isExpand() {
      return this.isExpand;
   }

   public final void setExpand(boolean isExpand) {
      this.isExpand = isExpand;
   }


   public final LatLng getPosition() {
      // Builds a new LatLng on each call, so changes to lat or lon show up in the next call.
      return new LatLng(this.lat, this.lon);
   }

   public final String getDurationUnit() {
      return this.durationUnit;
   }

   public final void setDurationUnit(String durationUnit) {
      this.durationUnit = durationUnit;
   }

   @Override
   public ArrayList<TableRowData> getTableRowData() {
      ArrayList<TableRowData> resultArray = new ArrayList<>();
      ArrayList<String> titleKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
      for (TitleItem item : alTitleItem) {
         titleKey.add(item.getKey());
      }

      ArrayList<TableRowData> rowData = this.createTableRowData();
      ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
      for (TableRowData item : rowData) {
         rowKeys.add(item.getKey());
      }

      // Keep only the cells whose key matches a visible column, in column order.
      for (String key : titleKey) {
         if (rowKeys.contains(key)) {
            // Example: columns [idle_order, idle_location, idle_duration] give the order number,
            // the location cell and then the duration, and the start and end time cells are
            // dropped.
            resultArray.add(rowData.get(rowKeys.indexOf(key)));
         }
      }

      return resultArray;
   }

   private final ArrayList<TableRowData> createTableRowData() {
      // The start and end cells join date and time with one space, so date D and time "10:05" give
      // "D 10:05", and a null part is concatenated as the text "null". The location cell alone
      // uses the three-argument TableRowData constructor and passes
      // AppUtils.Companion.buildMapsUrl(location, lat, lon) as its second value, where the other
      // cells pass null.
      return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.idleNo, (String)null, "idle_order", 2, (DefaultConstructorMarker)null), new TableRowData(this.getStartDate() + " " + this.getStartTime(), (String)null, "idle_start_time", 2, (DefaultConstructorMarker)null), new TableRowData(this.getEndDate() + " " + this.getEndTime(), (String)null, "idle_end_time", 2, (DefaultConstructorMarker)null), new TableRowData(this.getDuration(), (String)null, "idle_duration", 2, (DefaultConstructorMarker)null), new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, this.lat, this.lon), "idle_location")});
   }

   public static final class Companion {
      /**
       * Catalogue of the optional columns, rebuilt on each call with localized titles. Each key
       * must equal a cell key in createTableRowData, or that column gets no cell from this class.
       */
      private final ArrayList<TitleItem> createTitleItem(Context context) {
         ArrayList<TitleItem> alTitleItem = new ArrayList<>();
         String title = context.getString(R.string.master_idle_order);
         TitleItem titleItem = new TitleItem(title, 80, false, 0, "idle_order", null, false, 108, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.master_idling_start_time);
         titleItem = new TitleItem(title, 200, false, 0, "idle_start_time", null, false, 108, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.master_idling_end_time);
         // This column and idle_location pass Gravity.END and Gravity.START where the other columns pass 0.
         titleItem = new TitleItem(title, 200, false, Gravity.END, "idle_end_time", null, false, 100, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.master_idle_duration);
         titleItem = new TitleItem(title, 0, false, 0, "idle_duration", null, false, 110, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.master_idling_location);
         titleItem = new TitleItem(title, 200, false, Gravity.START, "idle_location", null, false, 100, null);
         alTitleItem.add(titleItem);

         return alTitleItem;
      }

      private Companion() {
      }

      public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
         // Clears the shared list in place, so any list returned earlier, being this same object,
         // empties too.
         this.getAlTitleItem().clear();

         ArrayList<TitleItem> alTitleItem = this.getAlTitleItem();
         String title = context.getString(R.string.master_idle_order);
         // The fixed first column passes true as the seventh argument, where the catalogue entries
         // pass false.
         TitleItem item01 = new TitleItem(title, 80, false, 0, "idle_order", null, true, 44, null);
         alTitleItem.add(item01);

         ArrayList<String> customizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
         for (Header header : alCustomizedReportItem) {
            customizedKeys.add(header.getName());
         }

         // The first column is always present and already added above.
         customizedKeys.remove("idle_order");
         ArrayList<TitleItem> titleItem = this.createTitleItem(context);
         ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItem, 10));
         for (TitleItem item : titleItem) {
            titleKeys.add(item.getKey());
         }

         // Only catalogue keys are added, in header order, and unknown keys are skipped. Example:
         // headers [idle_location, idle_order, idle_duration] give idle_order (fixed),
         // idle_location, idle_duration. The remove above drops only the first idle_order, so a
         // repeated one, or any repeated key, adds that column again. Empty headers leave just
         // idle_order.
         for (String key : customizedKeys) {
            if (titleKeys.contains(key)) {
               this.getAlTitleItem().add(titleItem.get(titleKeys.indexOf(key)));
            }
         }

         return this.getAlTitleItem();
      }

      /**
       * Live shared list, not a copy; the Companion mutates it through this getter.
       */
      public final ArrayList<TitleItem> getAlTitleItem() {
         return IdleDetailItem.alTitleItem;
      }

      /**
       * Replaces the shared reference, so lists handed out before keep their old contents.
       */
      public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
         IdleDetailItem.alTitleItem = alTitleItem;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
