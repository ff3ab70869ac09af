/*
 * Holds one language record shared by Gson serialization and the Room data access code. The Gson
 * annotations map each field to a JSON key. The string fields start as empty strings and id starts
 * at 0. The setters reject null through Kotlin's parameter check.
 */
package app.language.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageEntity {
   @Expose
   @SerializedName("id")
   private int id;
   /**
    * The JSON key googlecode has no underscore, unlike the google_code column the DAO writes and
    * reads.
    */
   @Expose
   @SerializedName("googlecode")
   private String googleCode = "";
   @Expose
   @SerializedName("code")
   private String code = "";
   @Expose
   @SerializedName("name")
   private String name = "";

   public final String getCode() {
      return this.code;
   }

   public final String getGoogleCode() {
      return this.googleCode;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final void setCode(String code) {
      Intrinsics.checkNotNullParameter(code, "<set-?>");
      this.code = code;
   }

   public final void setGoogleCode(String googleCode) {
      Intrinsics.checkNotNullParameter(googleCode, "<set-?>");
      this.googleCode = googleCode;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }
}
