/*
 * Holds a point-of-interest selection that Gson maps from sub_category_id, address_book_id and
 * reference_name. Two of the getters turn a null field into an empty string.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AlertPOIBean {
   @Expose
   @SerializedName("sub_category_id")
   private String poiTypeId = "";

   @Expose
   @SerializedName("address_book_id")
   private String addressBookId;

   @Expose
   @SerializedName("reference_name")
   private String referenceName;

   public final String getAddressBookId() {
      // Copies the field into a local so the null check and the return use the same value. A
      // missing address_book_id comes back as an empty string, not null.
      String addressBookId = this.addressBookId;
      return addressBookId == null ? "" : addressBookId;
   }

   /**
    * Has no null guard: it starts as an empty string but returns null if null is ever assigned to
    * it.
    */
   public final String getPoiTypeId() {
      return poiTypeId;
   }

   public final String getReferenceName() {
      String referenceName = this.referenceName;
      return referenceName == null ? "" : referenceName;
   }

   public final void setAddressBookId(String addressBookId) {
      this.addressBookId = addressBookId;
   }

   public final void setPoiTypeId(String poiTypeId) {
      this.poiTypeId = poiTypeId;
   }

   public final void setReferenceName(String referenceName) {
      this.referenceName = referenceName;
   }
}
