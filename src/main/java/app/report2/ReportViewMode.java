package app.report2;

import com.google.gson.annotations.SerializedName;

public final class ReportViewMode {

    /**
     * Field names are the serialized keys; renaming the Java field is harmless, but changing these
     * strings breaks parsing of stored or received JSON.
     */
    @SerializedName("screen_id")
    private int screenId;

    @SerializedName("report_mode")
    private int reportMode;

    /**
     * Gets the report mode.
     *
     * @return the value of reportMode
     */
    public final int getReportMode() {
        return reportMode;
    }


    /**
     * Gets the screen id.
     *
     * @return the value of screenId
     */
    public final int getScreenId() {
        return screenId;
    }



    /**
     * Sets the report mode.
     *
     * @param reportMode the new value of reportMode
     */
    public final void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }


    /**
     * Sets the screen id.
     *
     * @param screenId the new value of screenId
     */
    public final void setScreenId(int screenId) {
        this.screenId = screenId;
    }
}
