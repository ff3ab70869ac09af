/*
 * Gson model for report replies with an integer result code, a message and a ReportData payload.
 * The field initializers give an empty message and an empty ReportData when those keys are absent
 * from the reply.
 */
package app.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ResponseEnvelope<T> {
    @Expose
    @SerializedName("result")
    private int result;

    @Expose
    @SerializedName("message")
    private String message = "";

    @Expose
    @SerializedName("data")
    private ReportData<T> data = new ReportData<>();

    public final String getMessage() {
        return message;
    }

    public final ReportData<T> getData() {
        return data;
    }

    public final boolean isSuccess() {
        // Only code 1 counts; a reply with no result key keeps the default 0 and is treated as a
        // failure.
        return result == 1;
    }
}
