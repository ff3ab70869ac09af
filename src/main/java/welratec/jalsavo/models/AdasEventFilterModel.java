/*
 * Carries one ADAS event type for a filter choice: an id and label mapped by Gson, plus an isCheck
 * selection flag.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AdasEventFilterModel {
    @SerializedName("adas_event")
    private String adasEvent;
    @SerializedName("adas_event_id")
    private int adasEventId;
    private boolean isCheck;

    /**
     * With no arguments an item starts with id 0, an empty label and isCheck true, so it counts as
     * selected until cleared.
     */
    public AdasEventFilterModel() {
        this(0, "", true);
    }

    /**
     * A null label is rejected with an exception here and in setAdasEvent, so through this class's
     * methods the label is never null.
     */
    public AdasEventFilterModel(int adasEventId, String adasEvent, boolean isCheck) {
        Intrinsics.checkNotNullParameter(adasEvent, "adasEvent");
        this.adasEventId = adasEventId;
        this.adasEvent = adasEvent;
        this.isCheck = isCheck;
    }

    public final String getAdasEvent() {
        return this.adasEvent;
    }

    public final int getAdasEventId() {
        return this.adasEventId;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setAdasEvent(String adasEvent) {
        Intrinsics.checkNotNullParameter(adasEvent, "<set-?>");
        this.adasEvent = adasEvent;
    }

    public final void setAdasEventId(int adasEventId) {
        this.adasEventId = adasEventId;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
