/*
 * Gson model for a reply whose data is a list of raw JSON objects. Only "SUCCESS", in any case,
 * counts as success, unlike ApiResult, which also accepts "1". The failed flag is set only by
 * Factory.fail, which tells a locally built failure apart from a server reply whose result is not
 * "SUCCESS".
 */
package app.network;

import java.util.ArrayList;

import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;

public final class ListResponse {
    @SerializedName("RESULT")
    private String result;

    @SerializedName("DATA")
    private ArrayList<JsonObject> data;

    private boolean failed;

    public final String getResult() {
        return result;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final ArrayList<JsonObject> getData() {
        return data;
    }

    public final boolean isSuccess() {
        return StringsKt.equals(result, "SUCCESS", true);
    }

    public final boolean isFailed() {
        return failed;
    }

    public final void setFailed(boolean failed) {
        this.failed = failed;
    }

    public static final Factory factory = new Factory();
    public static final class Factory {
        private Factory() {}

        public final ListResponse fail() {
            ListResponse response = new ListResponse();
            // Both markers are set, so isFailed is true and isSuccess is false.
            response.setFailed(true);
            response.setResult("FAIL");
            return response;
        }
    }
}
