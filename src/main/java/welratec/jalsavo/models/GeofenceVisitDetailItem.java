/*
 * Models one geofence visit (name, reach time, departure time, duration) read through Gson, and
 * turns it into a table row whose columns are chosen per report. Companion.getTitleItems rebuilds
 * the static alTitleItem list from the caller's headers, always starting with the geofence name
 * column. getTableRowData then reads that same static list to pick and order this object's cells.
 * So getTitleItems must run before rows are built, and every instance shares whichever column
 * layout was built last.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class GeofenceVisitDetailItem implements Serializable, TableRowProvider {
   @SerializedName("geofence_name")
   private String geofenceName = "";
   @SerializedName("reach_time")
   private String reachTime = "";
   @SerializedName("departure_time")
   private String departureTime = "";
   @SerializedName("geofence_duration")
   private String geofenceDuration = "";
   public static final String GEOFENCE_NAME = "geofence_name";
   public static final String REACH_TIME = "reach_time";
   public static final String DEPARTURE_TIME = "departure_time";
   public static final String GEOFENCE_DURATION = "geofence_duration";
   public static final GeofenceVisitDetailItem.Companion Companion = new GeofenceVisitDetailItem.Companion((DefaultConstructorMarker)null);
   /**
    * Column layout shared by all instances and written only through the Companion. It starts
    * empty, so getTableRowData returns an empty list until getTitleItems has filled it.
    */
   private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

   public final String getGeofenceName() {
      return this.geofenceName;
   }

   public final void setGeofenceName(String geofenceName) {
      this.geofenceName = geofenceName;
   }

   public final String getReachTime() {
      return this.reachTime;
   }

   public final void setReachTime(String reachTime) {
      this.reachTime = reachTime;
   }

   public final String getDepartureTime() {
      return this.departureTime;
   }

   public final void setDepartureTime(String departureTime) {
      this.departureTime = departureTime;
   }

   public final String getGeofenceDuration() {
      return this.geofenceDuration;
   }

   public final void setGeofenceDuration(String geofenceDuration) {
      this.geofenceDuration = geofenceDuration;
   }

   @Override
   public ArrayList<TableRowData> getTableRowData() {
      ArrayList<TableRowData> resultArray = new ArrayList<>();
      // collectionSizeOrDefault returns the list's size here and is used only to presize the key
      // list.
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
         // Example: columns [geofence_name, reach_time] against cells [geofence_name,
         // geofence_duration, reach_time, departure_time] give the name and then the reach time,
         // and duration and departure are dropped. A column with no matching cell is skipped, and
         // indexOf takes the first cell with that key.
         if (rowKeys.contains(key)) {
            resultArray.add(rowData.get(rowKeys.indexOf(key)));
         }
      }

      return resultArray;
   }

   private final ArrayList<TableRowData> createTableRowData() {
      // Cell order here does not matter, because getTableRowData reorders the cells by column key.
      // Each key string must equal the key of its TitleItem in createTitleItem, or the cell never
      // appears.
      return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.geofenceName, (String)null, "geofence_name", 2, (DefaultConstructorMarker)null), new TableRowData(this.geofenceDuration, (String)null, "geofence_duration", 2, (DefaultConstructorMarker)null), new TableRowData(this.reachTime, (String)null, "reach_time", 2, (DefaultConstructorMarker)null), new TableRowData(this.departureTime, (String)null, "departure_time", 2, (DefaultConstructorMarker)null)});
   }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

   public static final class Companion {
      /**
       * Catalogue of the optional columns, built new on each call with localized titles. Its
       * geofence_name entry differs from the fixed first column in getTitleItems, passing false
       * rather than true as the seventh argument.
       */
      private final ArrayList<TitleItem> createTitleItem(Context context) {
         ArrayList<TitleItem> alTitleItem = new ArrayList<>();
         String title = context.getString(R.string.geofence_label);
         TitleItem titleItem = new TitleItem(title, 0, false, 0, "geofence_name", null, false, 110, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.master_reach_time);
         titleItem = new TitleItem(title, 200, false, 0, "reach_time", null, false, 108, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.master_depart_time);
         titleItem = new TitleItem(title, 160, false, 0, "departure_time", null, false, 108, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.geofence_duration);
         titleItem = new TitleItem(title, 160, false, 0, "geofence_duration", null, false, 108, null);
         alTitleItem.add(titleItem);

         return alTitleItem;
      }

      private Companion() {
      }

      public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
         // The shared list is cleared in place rather than replaced, so any list returned by an
         // earlier call, which is this same object, changes too.
         this.getAlTitleItem().clear();
         ArrayList<TitleItem> alTitleItem = this.getAlTitleItem();
         String title = context.getString(R.string.geofence_label);
         TitleItem titleItem01 = new TitleItem(title, 0, false, 0, "geofence_name", null, true, 46, null);
         alTitleItem.add(titleItem01);

         ArrayList<String> customizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
         for (Header header : alCustomizedReportItem) {
            customizedKeys.add(header.getName());
         }

         // The first column is always present and already added above.
         customizedKeys.remove("geofence_name");
         ArrayList<TitleItem> titleItem = this.createTitleItem(context);
         ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItem, 10));
         for (TitleItem item : titleItem) {
            titleKeys.add(item.getKey());
         }

         // ArrayList.remove(Object) dropped only the first "geofence_name", so a repeated one
         // would still match here and add a second name column, and any repeated key likewise adds
         // its column twice. Keys unknown to the catalogue are ignored. Example: headers
         // [reach_time, geofence_name, x, departure_time] yield columns geofence_name, reach_time,
         // departure_time, and empty headers yield just the name column.
         for (String key : customizedKeys) {
            if (titleKeys.contains(key)) {
               this.getAlTitleItem().add(titleItem.get(titleKeys.indexOf(key)));
            }
         }

         return this.getAlTitleItem();
      }

      /**
       * Returns the live shared list, not a copy.
       */
      public final ArrayList<TitleItem> getAlTitleItem() {
         return GeofenceVisitDetailItem.alTitleItem;
      }

      /**
       * Replaces the shared reference, so lists returned before keep pointing at the old object.
       */
      public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
         GeofenceVisitDetailItem.alTitleItem = alTitleItem;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
