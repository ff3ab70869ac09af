/*
 * Holds one path record as Gson maps it from JSON: a start entity and an end entity, each with a
 * location and depart and reached times as plain strings, plus the path itself as a string under
 * "path_data". Gson fills the fields by reflection rather than through the setters, so the
 * setters' null checks only guard code that changes a record after parsing.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PathDataModel {
    /**
     * Both entity references start as null and stay null when the JSON lacks "end_info" or
     * "start_info", so results of getEndInfo and getStartInfo need a null check before use.
     */
    @SerializedName("end_info")
    @Expose
    private EndInfoEntity endInfo;
    @SerializedName("start_info")
    @Expose
    private StartInfoEntity startInfo;
    /**
     * The class has only the implicit no-argument constructor, which Gson uses, so this
     * initializer runs and the value stays empty when the key is missing; an explicit JSON null is
     * still stored as null because Gson sets the field directly.
     */
    @SerializedName("path_data")
    @Expose
    private String pathData = "";

    public final EndInfoEntity getEndInfo() {
        return this.endInfo;
    }

    public final String getPathData() {
        return this.pathData;
    }

    public final StartInfoEntity getStartInfo() {
        return this.startInfo;
    }

    public final void setEndInfo(EndInfoEntity endInfo) {
        this.endInfo = endInfo;
    }

    /**
     * Rejects null with an exception, so code that sets the path afterwards cannot replace the
     * empty-string default with null.
     */
    public final void setPathData(String pathData) {
        Intrinsics.checkNotNullParameter(pathData, "<set-?>");
        this.pathData = pathData;
    }

    public final void setStartInfo(StartInfoEntity startInfo) {
        this.startInfo = startInfo;
    }

    /**
     * Has exactly the same keys and fields as StartInfoEntity but is a separate class, so a value
     * of one type cannot stand in for the other.
     */
    public static final class EndInfoEntity {
        @SerializedName("depart_time")
        @Expose
        private String departTime = "";
        @SerializedName("reached_time")
        @Expose
        private String reachedTime = "";
        @SerializedName("location")
        @Expose
        private String location = "";

        public final String getDepartTime() {
            return this.departTime;
        }

        public final String getLocation() {
            return this.location;
        }

        public final String getReachedTime() {
            return this.reachedTime;
        }

        public final void setDepartTime(String departTime) {
            Intrinsics.checkNotNullParameter(departTime, "<set-?>");
            this.departTime = departTime;
        }

        public final void setLocation(String location) {
            Intrinsics.checkNotNullParameter(location, "<set-?>");
            this.location = location;
        }

        public final void setReachedTime(String reachedTime) {
            Intrinsics.checkNotNullParameter(reachedTime, "<set-?>");
            this.reachedTime = reachedTime;
        }
    }

    /**
     * The times are kept as the raw strings from the JSON, with no parsing or format check, so any
     * comparison of depart and reached times falls to the caller.
     */
    public static final class StartInfoEntity {
        @SerializedName("depart_time")
        @Expose
        private String departTime = "";
        @SerializedName("reached_time")
        @Expose
        private String reachedTime = "";
        @SerializedName("location")
        @Expose
        private String location = "";

        public final String getDepartTime() {
            return this.departTime;
        }

        public final String getLocation() {
            return this.location;
        }

        public final String getReachedTime() {
            return this.reachedTime;
        }

        public final void setDepartTime(String departTime) {
            Intrinsics.checkNotNullParameter(departTime, "<set-?>");
            this.departTime = departTime;
        }

        public final void setLocation(String location) {
            Intrinsics.checkNotNullParameter(location, "<set-?>");
            this.location = location;
        }

        public final void setReachedTime(String reachedTime) {
            Intrinsics.checkNotNullParameter(reachedTime, "<set-?>");
            this.reachedTime = reachedTime;
        }
    }
}
