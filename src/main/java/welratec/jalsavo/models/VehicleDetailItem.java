/*
 * Holds one id, type and name entry that Gson fills from the JSON keys of the same names.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class VehicleDetailItem {
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * The class has only the implicit no-arg constructor, so these initializers run when Gson
     * builds an instance, and an absent key leaves the string empty instead of null.
     */
    @Expose
    @SerializedName("type")
    private String type="";
    @Expose
    @SerializedName("name")
    private String name="";

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
