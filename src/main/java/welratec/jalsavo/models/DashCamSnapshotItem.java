/*
 * Models a dash-cam snapshot entry parsed from JSON, which may hold further entries of the same
 * type under "file_list", so one response can form a tree of items. Each entry carries a file
 * path, two range strings, an inserted time and a duration read from JSON, and a Bitmap that code
 * attaches afterwards. Every String and list setter rejects null with NullPointerException, so
 * those fields stay non-null unless deserialization writes null into them.
 */
package welratec.jalsavo.models;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DashCamSnapshotItem implements Serializable {
    private Bitmap bitmap;
    @Expose
    @SerializedName("duration")
    private long duration;

    @Expose
    @SerializedName("file_list")
    private ArrayList<DashCamSnapshotItem> snapShotList = new ArrayList<>();
    @Expose
    @SerializedName("file_path")
    private String snapShotUrl = "";
    @Expose
    @SerializedName("inserted_time")
    private String insertedTime = "";
    @Expose
    @SerializedName("from")
    private  String from = "";
    @Expose
    @SerializedName("to")
    private String to= "";


    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getInsertedTime() {
        return this.insertedTime;
    }

    /**
     * Returns the live list rather than a copy, so adding to or removing from the result changes
     * this item's children directly.
     */
    public final ArrayList<DashCamSnapshotItem> getSnapShotList() {
        return this.snapShotList;
    }

    public final String getSnapShotUrl() {
        return this.snapShotUrl;
    }

    public final String getTo() {
        return this.to;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setFrom(String from) {
        Intrinsics.checkNotNullParameter(from, "<set-?>");
        this.from = from;
    }

    public final void setInsertedTime(String insertedTime) {
        Intrinsics.checkNotNullParameter(insertedTime, "<set-?>");
        this.insertedTime = insertedTime;
    }

    public final void setSnapShotList(ArrayList<DashCamSnapshotItem> snapShotList) {
        Intrinsics.checkNotNullParameter(snapShotList, "<set-?>");
        this.snapShotList = snapShotList;
    }

    public final void setSnapShotUrl(String snapShotUrl) {
        Intrinsics.checkNotNullParameter(snapShotUrl, "<set-?>");
        this.snapShotUrl = snapShotUrl;
    }

    public final void setTo(String to) {
        Intrinsics.checkNotNullParameter(to, "<set-?>");
        this.to = to;
    }
}
