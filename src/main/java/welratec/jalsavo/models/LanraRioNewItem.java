/*
 * Models one tire report record that Gson fills from JSON and that renders as a table row whose
 * columns are chosen at run time. The companion's getTitleItems rebuilds a static title list from
 * the customized headers, and each instance's getTableRowData then reads that same list, so titles
 * must be built before rows or every row comes back empty. Both sides match cells to titles by the
 * string keys declared below, which equal the JSON names. Because the title list is static, it is
 * shared by all instances and is not part of Java serialization, and changing it reshapes every
 * row at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowData;
import overview.table.TitleItem;

public final class LanraRioNewItem implements Serializable, TableRowProvider {
   /**
    * Key strings shared by the JSON names, the title keys and the row keys; a column only appears
    * when its title key and its row key are spelled exactly alike.
    */
   public static final String CURRENT_NSD = "c_nsd";
   public static final String DISTANCE_COVERED = "distance_covered";
   public static final String DISTANCE_MM = "distance_mm";
   public static final String FIT_DATE = "fit_date";
   public static final String LAST_INSPECTION_DATE = "inspection_date";
   public static final String ORIGINAL_NSD = "o_nsd";
   public static final String PROJECTED_MILEAGE = "projected_mileage";
   public static final String TIRE_BRAND = "tire_brand";
   public static final String TIRE_MODEL = "tire_model";
   public static final String TIRE_POSITION = "tire_position";
   public static final String TIRE_SERIAL_NUMBER = "serial_no";
   public static final String TIRE_SIZE = "size";
   public static final String TREAD_LOSS = "tread_loss";
   public static final String VEHICLE = "vehicle";
   public static final Companion Companion = new Companion();
   /**
    * Ordered titles that decide which cells a row returns; static, so every instance and the
    * companion read and write this one list.
    */
   private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
   @SerializedName("c_nsd")
   private double currentNsd;
   @SerializedName("distance_covered")
   private double distanceCovered;
   @SerializedName("distance_mm")
   private double distanceMM;
   @SerializedName("o_nsd")
   private double originalNsd;
   @SerializedName("projected_mileage")
   private double projectedMileage;
   @SerializedName("tread_loss")
   private double treadLoss;
   /**
    * Parsed from JSON but never turned into a table cell or a title.
    */
   @SerializedName("vehicle_id")
   private int vehicleId;
   @SerializedName("vehicle")
   private String vehicle = "";
   @SerializedName("tire_brand")
   private String tireBrand = "";
   @SerializedName("tire_model")
   private String tireModel = "";
   @SerializedName("serial_no")
   private String serialNo = "";
   @SerializedName("size")
   private String tireSize = "";
   @SerializedName("tire_position")
   private String tirePosition = "";
   @SerializedName("fit_date")
   private String fitDate = "";
   @SerializedName("inspection_date")
   private String lastInspectionDate = "";

   // Mask 2 leaves the second constructor argument at its default value.
   private final ArrayList<TableRowData> createTableRowData() {
      // Builds one cell per shown field, fourteen in all, keyed like the catalogue titles; numbers
      // become text through String.valueOf, so 12.0 shows as "12.0" and an unset value as "0.0".
      return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.vehicle, null, "vehicle", 2, null), new TableRowData(this.tireBrand, null, "tire_brand", 2, null), new TableRowData(this.tireModel, null, "tire_model", 2, null), new TableRowData(this.serialNo, null, "serial_no", 2, null), new TableRowData(this.tireSize, null, "size", 2, null), new TableRowData(this.tirePosition, null, "tire_position", 2, null), new TableRowData(this.fitDate, null, "fit_date", 2, null), new TableRowData(this.lastInspectionDate, null, "inspection_date", 2, null), new TableRowData(String.valueOf(this.distanceCovered), null, "distance_covered", 2, null), new TableRowData(String.valueOf(this.originalNsd), null, "o_nsd", 2, null), new TableRowData(String.valueOf(this.currentNsd), null, "c_nsd", 2, null), new TableRowData(String.valueOf(this.treadLoss), null, "tread_loss", 2, null), new TableRowData(String.valueOf(this.distanceMM), null, "distance_mm", 2, null), new TableRowData(String.valueOf(this.projectedMileage), null, "projected_mileage", 2, null)});
   }

   public final double getCurrentNsd() {
      return this.currentNsd;
   }

   public final double getDistanceCovered() {
      return this.distanceCovered;
   }

   public final double getDistanceMM() {
      return this.distanceMM;
   }

   public final String getFitDate() {
      return this.fitDate;
   }

   public final String getLastInspectionDate() {
      return this.lastInspectionDate;
   }

   public final double getOriginalNsd() {
      return this.originalNsd;
   }

   public final double getProjectedMileage() {
      return this.projectedMileage;
   }

   public final String getSerialNo() {
      return this.serialNo;
   }

   // Returns the row cells for the selected title columns, in the order of those columns.
   @Override
   public ArrayList<TableRowData> getTableRowData() {
      // Result cells in title order; each title key adds at most one cell.
      ArrayList<TableRowData> newLi = new ArrayList<>();
      // Collects the current title keys from the shared list; if getTitleItems was never called
      // this list is empty and so is the result.
      ArrayList<String> alKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
      for (TitleItem item : alTitleItem) {
         alKeys.add(item.getKey());
      }

      // All cells are built fresh on each call, so setter changes show on the next call.
      ArrayList<TableRowData> allData = this.createTableRowData();
      ArrayList<String> alAllKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allData, 10));
      for (TableRowData data : allData) {
         alAllKeys.add(data.getKey());
      }

      // Looks up each title key; indexOf returns the first match, and keys with no cell are
      // skipped. Example: titles vehicle, c_nsd, tread_loss with currentNsd 8.5 and treadLoss 1.5
      // give the vehicle text, "8.5" and "1.5" in that order.
      for (String key : alKeys) {
         if (alAllKeys.contains(key)) {
            newLi.add(allData.get(alAllKeys.indexOf(key)));
         }
      }

      return newLi;
   }

   public final String getTireBrand() {
      return this.tireBrand;
   }

   public final String getTireModel() {
      return this.tireModel;
   }

   public final String getTirePosition() {
      return this.tirePosition;
   }

   public final String getTireSize() {
      return this.tireSize;
   }

   public final double getTreadLoss() {
      return this.treadLoss;
   }

   public final String getVehicle() {
      return this.vehicle;
   }

   public final int getVehicleId() {
      return this.vehicleId;
   }

   public final void setCurrentNsd(double currentNsd) {
      this.currentNsd = currentNsd;
   }

   public final void setDistanceCovered(double distanceCovered) {
      this.distanceCovered = distanceCovered;
   }

   public final void setDistanceMM(double distanceMM) {
      this.distanceMM = distanceMM;
   }

   public final void setFitDate(String fitDate) {
      this.fitDate = fitDate;
   }

   public final void setLastInspectionDate(String lastInspectionDate) {
      this.lastInspectionDate = lastInspectionDate;
   }

   public final void setOriginalNsd(double originalNsd) {
      this.originalNsd = originalNsd;
   }

   public final void setProjectedMileage(double projectedMileage) {
      this.projectedMileage = projectedMileage;
   }

   public final void setSerialNo(String serialNo) {
      this.serialNo = serialNo;
   }

   public final void setTireBrand(String tireBrand) {
      this.tireBrand = tireBrand;
   }

   public final void setTireModel(String tireModel) {
      this.tireModel = tireModel;
   }

   public final void setTirePosition(String tirePosition) {
      this.tirePosition = tirePosition;
   }

   public final void setTireSize(String tireSize) {
      this.tireSize = tireSize;
   }

   public final void setTreadLoss(double treadLoss) {
      this.treadLoss = treadLoss;
   }

   public final void setVehicle(String vehicle) {
      this.vehicle = vehicle;
   }

   public final void setVehicleId(int vehicleId) {
      this.vehicleId = vehicleId;
   }

   /**
    * Static helpers around the shared title list; the single instance is the Companion field, as
    * the constructor is private.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Full catalogue of fourteen titles, one per row key and in the same order, with labels read
       * from the Context's string resources on each call.
       */
      private final ArrayList<TitleItem> createTitleItem(Context context) {
         ArrayList<TitleItem> newLi = new ArrayList<>();
         newLi.add(new TitleItem(context.getString(R.string.object_no), 0, false, 0, "vehicle", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.tire_brand), 0, false, 0, "tire_brand", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.tire_model), 0, false, 0, "tire_model", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.tire_serial_no), 0, false, 0, "serial_no", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.tire_size), 0, false, 0, "size", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.tire_position), 0, false, 0, "tire_position", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.fit_date), 0, false, 0, "fit_date", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.last_inspection_date), 0, false, 0, "inspection_date", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.distance_covered), 0, false, 0, "distance_covered", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.original_nsd), 0, false, 0, "o_nsd", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.current_nsd), 0, false, 0, "c_nsd", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.tread_loss), 0, false, 0, "tread_loss", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.distance_mm), 0, false, 0, "distance_mm", null, false, 110, null));
         newLi.add(new TitleItem(context.getString(R.string.projected_mileage), 0, false, 0, "projected_mileage", null, false, 110, null));
         return newLi;
      }

      /**
       * Returns the live shared list, not a copy, so callers that add or remove items change the
       * columns of every row.
       */
      public final ArrayList<TitleItem> getAlTitleItem() {
         return LanraRioNewItem.alTitleItem;
      }

      // Rebuilds the title list: the vehicle column first, then the customized columns in their given order.
      public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
         // Clearing first means a repeat call with the same headers gives the same titles rather
         // than doubled ones.
         this.getAlTitleItem().clear();
         // The vehicle title always comes first and is built here with arguments that differ from
         // the catalogue's vehicle entry.
         this.getAlTitleItem().add(new TitleItem(context.getString(R.string.object_no), 0, false, 0, "vehicle", null, true, 46, null));
         ArrayList<String> alKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
         for (Header header : alCustomizedReportItem) {
            alKeys.add(header.getName());
         }

         // Drops the vehicle header so the fixed first column isn't added twice; remove(Object)
         // takes out only the first match, so a header list naming vehicle twice still adds one
         // catalogue vehicle title.
         alKeys.remove("vehicle");
         // The catalogue is rebuilt per call and used only to look titles up by key.
         ArrayList<TitleItem> alAllTitle = this.createTitleItem(context);
         ArrayList<String> alAllTitleKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alAllTitle, 10));
         for (TitleItem item : alAllTitle) {
            alAllTitleKey.add(item.getKey());
         }

         // Appends titles in header order, skipping names the catalogue lacks. Example: headers
         // size, vehicle, fit_date, color give the titles vehicle, size, fit_date.
         for (String key : alKeys) {
            if (alAllTitleKey.contains(key)) {
               LanraRioNewItem.Companion.getAlTitleItem().add(alAllTitle.get(alAllTitleKey.indexOf(key)));
            }
         }

         // Returns the shared list itself, the same one getTableRowData reads.
         return this.getAlTitleItem();
      }

      /**
       * Replaces the shared list reference; later getTableRowData calls on every instance read the
       * new list.
       */
      public final void setAlTitleItem(ArrayList<TitleItem> list) {
         LanraRioNewItem.alTitleItem = list;
      }
   }
}
