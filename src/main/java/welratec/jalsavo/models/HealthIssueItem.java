/*
 * Immutable bundle of a HealthIssue, an OBD flag, OBD data entries and OBD parameter icons. It is
 * mapped to JSON keys by Gson annotations and set only through the constructors.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class HealthIssueItem implements Serializable {
   @SerializedName("health_issue")
   private final HealthIssue healthIssue;
   @SerializedName("is_obd_vehicle")
   private final boolean isObdVehicle;
   @SerializedName("obd_data")
   private final ArrayList<ObdData> obdData;
   @SerializedName("obd_parameters_icon")
   private final ArrayList<ObdParametersIcon> obdParametersIcon;

   public final HealthIssue getHealthIssue() {
      return this.healthIssue;
   }

   public final boolean isObdVehicle() {
      return this.isObdVehicle;
   }

   public final ArrayList<ObdData> getObdData() {
      return this.obdData;
   }

   public final ArrayList<ObdParametersIcon> getObdParametersIcon() {
      return this.obdParametersIcon;
   }


   /**
    * Stores the passed list references as they are, so a caller that later changes one of those
    * lists changes what the getters return.
    */
   public HealthIssueItem(HealthIssue healthIssue, boolean isObdVehicle, ArrayList<ObdData> obdData, ArrayList<ObdParametersIcon> obdParametersIcon) {
      this.healthIssue = healthIssue;
      this.isObdVehicle = isObdVehicle;
      this.obdData = obdData;
      this.obdParametersIcon = obdParametersIcon;
   }

  // Default-argument constructor: mask bits 1, 4 and 8 select defaults for healthIssue, obdData and obdParametersIcon.
  public HealthIssueItem(HealthIssue healthIssue, boolean isObdVehicle, ArrayList obdData, ArrayList obdParametersIcon, int mask, DefaultConstructorMarker marker) {
    // Bit 2 is never tested, so isObdVehicle is always the passed value, and a defaulted
    // healthIssue is null. Example: mask 13 gives null, the passed flag and two new empty lists.
    this((mask & 1) != 0 ? null : healthIssue, isObdVehicle,
        (mask & 4) != 0 ? new ArrayList() : obdData,
        (mask & 8) != 0 ? new ArrayList() : obdParametersIcon);
  }

}
