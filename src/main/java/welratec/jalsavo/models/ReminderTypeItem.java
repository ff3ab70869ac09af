/*
 * A Serializable holder for a reminder type that Gson parses from JSON: a numeric id, plus name
 * and type strings that start out empty.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderTypeItem implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("type")
    private String type = "";

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        // The Kotlin null check rejects null with an exception, so name and type never become null
        // through these setters.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
