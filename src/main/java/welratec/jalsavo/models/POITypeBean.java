/*
 * Carries one POI type id and name from JSON plus a selection flag that starts true and is mapped
 * to no JSON key.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class POITypeBean {
    @Expose
    @SerializedName(value = "poi_type_id")
    private int poiTypeId;
    @Expose
    @SerializedName(value = "poi_type")
    private String poiType = "";
    private boolean isCheck = true;

    public POITypeBean() {
    }

    /**
     * Leaves isCheck at its initial true; the three-argument form is the way to start unchecked.
     */
    public POITypeBean(int poiTypeId, String typeName) {
        super();
        this.poiType = typeName;
        this.poiTypeId = poiTypeId;
    }

    public POITypeBean(int id, String typeName, boolean isCheck) {
        super();
        this.poiTypeId = id;
        this.poiType = typeName;
        this.isCheck = isCheck;
    }

    public int getPoiTypeId() {
        return poiTypeId;
    }

    public void setPoiTypeId(int poiTypeId) {
        this.poiTypeId = poiTypeId;
    }

    /**
     * isCheck and getIsCheck read the same field, and setCheck and setIsCheck both write it, so
     * either naming style sees one value.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

}
