/*
 * Describes a selectable named item with a checked flag for selection state, possibly holding
 * nested sub-items of the same type. It is either read by Gson or built in code. The full
 * constructor rejects a null name, language code or type name. The shorter forms fill in defaults.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class DefaultItem {
    /**
     * On reading, Gson accepts either "id" or "fix_port_id"; on writing it uses "id". The name
     * field works the same way with "name" and "parameter_name".
     */
    @SerializedName(alternate = {"fix_port_id"}, value = "id")
    private int id;
    @SerializedName(alternate = {"parameter_name"}, value = "name")
    private final String name;
    @SerializedName("lng_code")
    private String lngCode;
    @SerializedName("show_sub_type")
    private boolean showSubType;
    /**
     * Nested items of the same type; may be null, which is what the shorter constructors set by
     * default.
     */
    @SerializedName("sub_type")
    private ArrayList<DefaultItem> subType;
    private int typeId;
    private String typeName;
    private boolean isCheck = false;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final String getLngCode() {
        return this.lngCode;
    }

    public final void setLngCode(String lngCode) {
        Intrinsics.checkNotNullParameter(lngCode, "<set-?>");
        this.lngCode = lngCode;
    }

    public final boolean getShowSubType() {
        return this.showSubType;
    }

    public final void setShowSubType(boolean showSubType) {
        this.showSubType = showSubType;
    }

    public final ArrayList<DefaultItem> getSubType() {
        return this.subType;
    }

    public final void setSubType(ArrayList<DefaultItem> subType) {
        this.subType = subType;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final void setTypeName(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "<set-?>");
        this.typeName = typeName;
    }

    public DefaultItem(int id, String name, boolean isCheck, String lngCode, boolean showSubType, ArrayList<DefaultItem> subType, int typeId, String typeName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lngCode, "lngCode");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        this.id = id;
        this.name = name;
        this.isCheck = isCheck;
        this.lngCode = lngCode;
        this.showSubType = showSubType;
        this.subType = subType;
        this.typeId = typeId;
        this.typeName = typeName;
    }

    /**
     * Defaults: unchecked, empty language code and type name, no sub-types, type id 0.
     */
    public DefaultItem(int id, String name) {
        this(id, name, false, "", false, null, 0, "");
    }

    // Bits in mask mark arguments that take their default value
    public DefaultItem(int id, String name, boolean isCheck, String lngCode, boolean showSubType, ArrayList subType, int typeId, String typeName, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so id and name are always taken as passed. Example: mask
        // 40 (8 + 32) replaces lngCode with "" and subType with null, and keeps the other passed
        // values.
        this(id, name, (mask & 4) != 0 ? false : isCheck, (mask & 8) != 0 ? "" : lngCode, (mask & 16) != 0 ? false : showSubType, (mask & 32) != 0 ? null : subType, (mask & 64) != 0 ? 0 : typeId, (mask & 128) != 0 ? "" : typeName);
    }
}
