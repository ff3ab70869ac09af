/*
 * Pairs a geofence id with its display name, both mapped by Gson from geofence_data_id and name.
 * The id is kept as a String, so nothing here parses it as a number.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AlertGeofenceBean {
   @Expose
   @SerializedName("geofence_data_id")
   private String geofenceDataId;

   @Expose
   @SerializedName("name")
   private String name;

   public final String getGeofenceDataId() {
      return geofenceDataId;
   }

   public final String getName() {
      return name;
   }

   public final void setGeofenceDataId(String geofenceDataId) {
      this.geofenceDataId = geofenceDataId;
   }

   public final void setName(String name) {
      this.name = name;
   }
}
