/*
 * Gson-mapped alert type entry: an int alarm category id that reads 0 when its key is absent, and
 * a connected entity String that stays null in that case.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class AddAlertTypeBean {
    @SerializedName("alarm_category_id")
    private int alarmCategoryId;
    @SerializedName("connected_entity")
    private String connectedEntity;

    public final int getAlarmCategoryId() {
        return this.alarmCategoryId;
    }

    public final String getConnectedEntity() {
        return this.connectedEntity;
    }

    public final void setAlarmCategoryId(int alarmCategoryId) {
        this.alarmCategoryId = alarmCategoryId;
    }

    public final void setConnectedEntity(String connectedEntity) {
        this.connectedEntity = connectedEntity;
    }
}
