/*
 * Gson model for a settings reply carrying a result string, typed data, a message, a language code
 * and title, update and exit texts. Keys must match exactly, except the message, which accepts
 * "MSG" or "MESSAGE". There is no success check, and every getter returns null for a key absent
 * from the reply.
 */
package app.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SettingsResponse<T> {
    @Expose
    @SerializedName("RESULT")
    private String result;

    @Expose
    @SerializedName("DATA")
    private T data;

    @Expose
    @SerializedName(value = "MSG", alternate = {"MESSAGE"})
    private String message;

    @Expose
    @SerializedName("LNGCODE")
    private String languageCode;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("updatetext")
    private String updateText;

    @Expose
    @SerializedName("exittext")
    private String exitText;

    public final String getResult() {
        return result;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final String getLanguageCode() {
        return languageCode;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUpdateText() {
        return updateText;
    }

    public final String getExitText() {
        return exitText;
    }

    public static final Factory factory = new Factory();
    public static final class Factory {
        private Factory() {}
    }
}
