/*
 * Models one vehicle's geofence visit totals read through Gson, and renders them as a table row
 * with columns chosen per report. Companion.getTitleItems refills the static alTitleItem list from
 * the caller's headers, with the vehicle column first. getTableRowData then reads that list to
 * select and order the three cells built by createTableRowData. Rows are therefore empty until
 * getTitleItems has run, and all instances share the layout built last.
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

public final class GeofenceVisitSummeryItem implements Serializable, TableRowProvider {
   /**
    * vehicleId and vehicleType are stored, but no cell is built from them, so no column can show
    * them.
    */
   @SerializedName("vehicle_id")
   private int vehicleId;
   @SerializedName("vehicle_information")
   private String vehicleName = "";
   @SerializedName("vehicle_type")
   private String vehicleType = "";
   @SerializedName("geofence_duration")
   private String geofenceDuration = "";
   @SerializedName("no_of_visits")
   private int noOfVisit;
   public static final String VEHICLE = "vehicle_information";
   public static final String NO_OF_VISITS = "no_of_visits";
   public static final String GEOFENCE_DURATION = "geofence_duration";
   public static final GeofenceVisitSummeryItem.Companion Companion = new GeofenceVisitSummeryItem.Companion((DefaultConstructorMarker)null);
   /**
    * Shared layout; the Companion clears and refills this one list object on each getTitleItems
    * call.
    */
   private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

   public final int getVehicleId() {
      return this.vehicleId;
   }

   public final void setVehicleId(int vehicleId) {
      this.vehicleId = vehicleId;
   }

   public final String getVehicleName() {
      return this.vehicleName;
   }

   public final void setVehicleName(String vehicleName) {
      this.vehicleName = vehicleName;
   }

   public final String getVehicleType() {
      return this.vehicleType;
   }

   public final void setVehicleType(String vehicleType) {
      this.vehicleType = vehicleType;
   }

   public final String getGeofenceDuration() {
      return this.geofenceDuration;
   }

   public final void setGeofenceDuration(String geofenceDuration) {
      this.geofenceDuration = geofenceDuration;
   }

   public final int getNoOfVisit() {
      return this.noOfVisit;
   }

   public final void setNoOfVisit(int noOfVisit) {
      this.noOfVisit = noOfVisit;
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
         // Example: columns [vehicle_information, no_of_visits] pick the vehicle cell and then the
         // visit count, skipping geofence_duration. indexOf takes the first cell with a matching
         // key.
         if (rowKeys.contains(key)) {
            resultArray.add(rowData.get(rowKeys.indexOf(key)));
         }
      }

      return resultArray;
   }

   private final ArrayList<TableRowData> createTableRowData() {
      // noOfVisit is converted with String.valueOf, so 3 shows as "3" and a count absent from the
      // JSON shows as "0". The keys must equal those in createTitleItem for a cell to be selected.
      return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.vehicleName, (String)null, "vehicle_information", 2, (DefaultConstructorMarker)null), new TableRowData(this.geofenceDuration, (String)null, "geofence_duration", 2, (DefaultConstructorMarker)null), new TableRowData(String.valueOf(this.noOfVisit), (String)null, "no_of_visits", 2, (DefaultConstructorMarker)null)});
   }

   public static final class Companion {
      /**
       * Full set of selectable columns, rebuilt on each call with localized titles.
       */
      private final ArrayList<TitleItem> createTitleItem(Context context) {
         ArrayList<TitleItem> alTitleItem = new ArrayList<>();
         String title = context.getString(R.string.master_object);
         TitleItem titleItem = new TitleItem(title, 0, false, 0, "vehicle_information", null, false, 110, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.geofence_duration);
         titleItem = new TitleItem(title, 200, false, 0, "geofence_duration", null, false, 108, null);
         alTitleItem.add(titleItem);
         title = context.getString(R.string.master_no_trip);
         titleItem = new TitleItem(title, 160, false, 0, "no_of_visits", null, false, 108, null);
         alTitleItem.add(titleItem);

         return alTitleItem;
      }

      private Companion() {
      }

      public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
         // Clearing in place also changes any list a previous call returned, since the same object
         // is returned each time.
         this.getAlTitleItem().clear();
         ArrayList<TitleItem> alTitleItem = this.getAlTitleItem();
         String title = context.getString(R.string.master_object);
         TitleItem titleItem01 = new TitleItem(title, 0, false, 0, "vehicle_information", null, true, 46, null);
         alTitleItem.add(titleItem01);

         ArrayList<String> customizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
         for (Header header : alCustomizedReportItem) {
            customizedKeys.add(header.getName());
         }

         // The first column is always present and already added above.
         customizedKeys.remove("vehicle_information");
         ArrayList<TitleItem> titleItem = this.createTitleItem(context);
         ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItem, 10));
         for (TitleItem item : titleItem) {
            titleKeys.add(item.getKey());
         }

         // Only keys present in createTitleItem are added, in header order. Example: headers
         // [geofence_duration, vehicle_information, no_of_visits] give vehicle_information
         // (fixed), geofence_duration, no_of_visits. The remove above drops only the first
         // vehicle_information, so a repeat would add a second vehicle column. An empty header
         // list leaves only the vehicle column.
         for (String key : customizedKeys) {
            if (titleKeys.contains(key)) {
               this.getAlTitleItem().add(titleItem.get(titleKeys.indexOf(key)));
            }
         }

         return this.getAlTitleItem();
      }

      /**
       * Live shared list, not a copy.
       */
      public final ArrayList<TitleItem> getAlTitleItem() {
         return GeofenceVisitSummeryItem.alTitleItem;
      }

      /**
       * Swaps the shared reference, so lists returned earlier no longer track it.
       */
      public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
         GeofenceVisitSummeryItem.alTitleItem = alTitleItem;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
