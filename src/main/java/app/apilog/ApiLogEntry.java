/*
 * Mutable record for one API log row, written and read field by field by the DAO. The text fields
 * start as empty strings and their setters reject null through Kotlin's null checks, while the
 * numeric fields start at zero and the sync flag at false.
 */
package app.apilog;

import kotlin.jvm.internal.Intrinsics;

public final class ApiLogEntry {
    /**
     * An id of 0 makes the insert statement let the database assign the key; rows read back carry
     * their stored id.
     */
    private int id;

    private String method = "";

    private String time = "";

    /**
     * Kept beside the text time field; both are stored as given and neither is derived from the
     * other here.
     */
    private long timeMillis;

    private int userId;

    private int projectId;

    private String packageName = "";

    private String appVersion = "";

    private String manufacturer = "";

    private String model = "";

    private int apiLevel;

    /**
     * Stored as 1 or 0 in is_sync; only entries with false are returned by getUnsynced.
     */
    private boolean isSync;

    public final int getApiLevel() {
        return this.apiLevel;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final int getId() {
        return this.id;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final String getTime() {
        return this.time;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final boolean isSync() {
        return this.isSync;
    }

    public final void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public final void setAppVersion(String appVersion) {
        // Throws when given null, so a missing value has to be passed as an empty string rather
        // than null.
        Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setManufacturer(String manufacturer) {
        Intrinsics.checkNotNullParameter(manufacturer, "<set-?>");
        this.manufacturer = manufacturer;
    }

    public final void setMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "<set-?>");
        this.method = method;
    }

    public final void setModel(String model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public final void setPackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public final void setSync(boolean isSync) {
        this.isSync = isSync;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
