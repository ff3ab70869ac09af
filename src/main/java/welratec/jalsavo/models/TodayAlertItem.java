/*
 * Holds the alert list Gson parses from an alert_data array and turns each alert into a five-cell
 * table row. The outer object only carries that array; each AlertData supplies its cells through
 * getTableRowData, and its companion's getTitleItems gives the five matching titles in the same
 * order. The two lists pair by position, so they must be changed together when a column is added
 * or moved.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

public final class TodayAlertItem {
   @Expose
   @SerializedName("alert_data")
   private final ArrayList<TodayAlertItem.AlertData> alertData = new ArrayList<>();

   public final ArrayList<TodayAlertItem.AlertData> getAlertData() {
      return this.alertData;
   }

   public static final class AlertData implements TableRowProvider {
      public static final TodayAlertItem.AlertData.Companion Companion = new TodayAlertItem.AlertData.Companion();
      @SerializedName("lat")
      private double lat;
      @SerializedName("lng")
      private double lng;
      @Expose
      @SerializedName("milis")
      private long millis;
      @Expose
      @SerializedName("object")
      private final String vehicleName;
      @Expose
      @SerializedName("date_time")
      private final String dateTime;
      @Expose
      @SerializedName("location")
      private final String location;
      @Expose
      @SerializedName("comment")
      private final String comment;
      @Expose
      @SerializedName("alert_name")
      private final String alertName;

      /**
       * Empty-string defaults hold for keys missing from the JSON; Gson fills the final fields by
       * reflection when the keys are present.
       */
      public AlertData() {
         this.vehicleName = "";
         this.dateTime = "";
         this.location = "";
         this.comment = "";
         this.alertName = "";
      }

      public final String getAlertName() {
         return this.alertName;
      }

      public final String getComment() {
         return this.comment;
      }

      public final String getDateTime() {
         return this.dateTime;
      }

      public final double getLat() {
         return this.lat;
      }

      public final double getLng() {
         return this.lng;
      }

      public final String getLocation() {
         return this.location;
      }

      public final long getMillis() {
         return this.millis;
      }

      @Override
      public ArrayList<TableRowData> getTableRowData() {
         // Cells follow the title order: vehicle name, alert name, comment, date-time, location;
         // only the location cell gets a second argument, the result of
         // AppUtils.Companion.buildMapsUrl for the location text and the coordinates.
         return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.vehicleName), new TableRowData(this.alertName), new TableRowData(this.comment), new TableRowData(this.dateTime), new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lng)))});
      }

      public final String getVehicleName() {
         return this.vehicleName;
      }

      public final void setLat(double lat) {
         this.lat = lat;
      }

      public final void setLng(double lng) {
         this.lng = lng;
      }

      public static final class Companion {
         private Companion() {
         }

         public final ArrayList<TitleItem> getTitleItems(Context context) {
            ArrayList<TitleItem> listItem = new ArrayList<>();
            // Titles pair one to one with the cells of getTableRowData, so the comment shows under
            // the alert-information title and dateTime under the alert-time title; no key is
            // given, as the rows here are matched by position.
            listItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, null, null, false, 126, null));
            listItem.add(new TitleItem(context.getString(R.string.alert), 0, false, Gravity.START, null, null, false, 118, null));
            listItem.add(new TitleItem(context.getString(R.string.master_alert_information), 160, false, Gravity.START, null, null, false, 116, null));
            listItem.add(new TitleItem(context.getString(R.string.master_alert_time), 160, false, 0, null, null, false, 124, null));
            listItem.add(new TitleItem(context.getString(R.string.master_location), 200, false, Gravity.START, null, null, false, 116, null));
            return listItem;
         }
      }
   }
}
