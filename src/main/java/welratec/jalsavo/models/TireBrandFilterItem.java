/*
 * Holds one tire brand read from JSON by Gson, with a mutable checked flag for filter selection.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class TireBrandFilterItem {
   /**
    * No SerializedName, so Gson uses the field name itself; it defaults to false when absent.
    */
   private boolean isChecked;
   @SerializedName("tire_brand_id")
   private int tireBrandId;
   @SerializedName("brand_name")
   private String tireBrandName;

   public final int getTireBrandId() {
      return this.tireBrandId;
   }

   public final String getTireBrandName() {
      return this.tireBrandName;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final void setTireBrandId(int tireBrandId) {
      this.tireBrandId = tireBrandId;
   }

   public final void setTireBrandName(String tireBrandName) {
      this.tireBrandName = tireBrandName;
   }
}
