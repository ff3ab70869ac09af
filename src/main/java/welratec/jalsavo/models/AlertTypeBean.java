/*
 * Holds one alert category: an id and a name that Gson maps from alarm_category_id and alarm, plus
 * a selection flag. The no-argument and two-argument constructors start the flag as true, while
 * the three-argument constructor takes it from the caller.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class AlertTypeBean {
   @SerializedName("alarm_category_id")
   private int alertId;
   @SerializedName("alarm")
   private String typeName;
   /**
    * Gson matches this field by the name isCheck. When that key is absent, it keeps the true set
    * by the no-argument constructor, which Gson uses to create instances.
    */
   private boolean isCheck;

   public AlertTypeBean() {
      isCheck = true;
   }

   public AlertTypeBean(int alertId, String typeName) {
      this.typeName = typeName;
      this.isCheck = true;
      this.alertId = alertId;
   }

   public AlertTypeBean(int alertId, String typeName, boolean isCheck) {
      this.alertId = alertId;
      this.typeName = typeName;
      this.isCheck = isCheck;
   }

   public final int getAlertId() {
      return alertId;
   }

   public final String getTypeName() {
      return typeName;
   }

   public final boolean isCheck() {
      return isCheck;
   }

   public final void setAlertId(int alertId) {
      this.alertId = alertId;
   }

   public final void setCheck(boolean isCheck) {
      this.isCheck = isCheck;
   }

   public final void setTypeName(String typeName) {
      this.typeName = typeName;
   }
}
