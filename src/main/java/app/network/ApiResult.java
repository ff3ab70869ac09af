/*
 * Generic Gson model for server replies with a result string, typed data and a message, accepting
 * upper- or lower-case key names. isSuccess treats "SUCCESS" in any case or "1" as success, and
 * Factory.fail builds a "FAIL" result with no data for local error paths.
 */
package app.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class ApiResult<T> {
    @Expose
    @SerializedName(value = "RESULT", alternate = {"result"})
    private String result;

    @Expose
    @SerializedName(value = "DATA", alternate = {"data"})
    private T data;

    @Expose
    @SerializedName(value = "MSG", alternate = {"message", "MESSAGE"})
    private String message;

    public final String getResult() {
        return result;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        // Never returns null: a missing message gives "".
        return message == null ? "" : message;
    }

    public final boolean isSuccess() {
        // A null result compares unequal to both strings, so a reply without a result key is not a
        // success.
        return StringsKt.equals(result, "SUCCESS", true) || StringsKt.equals(result, "1", true);
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public static final Factory factory = new Factory();
    public static final class Factory {
        private Factory() {}

        public final <T> ApiResult<T> fail() {
            // Data and message stay null, so getMessage returns "".
            ApiResult<T> response = new ApiResult<>();
            response.setResult("FAIL");
            return response;
        }
    }
}
