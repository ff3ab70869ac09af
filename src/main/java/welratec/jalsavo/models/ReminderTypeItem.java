package welratec.jalsavo.models;

import java.io.Serializable;

import z7.Expose;

/**
 * Reminder type entry; it is Serializable so it can be passed between Android components.
 */
public final class ReminderTypeItem implements Serializable {
    @Expose
    @z7.SerializedName("id")
    private int id;
    @Expose
    @z7.SerializedName("name")
    private String name = "";
    @Expose
    @z7.SerializedName("type")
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
        fd.Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        fd.Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
