package app.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

/**
 * Answer of getToConnectStatus: whether the activation key is known and, if so, the server it
 * belongs to. The server fields carry the names the FCM base-URL message uses (server_name,
 * ip_address, base_url).
 */
public final class ConnectStatusResult {
    @Expose
    @SerializedName(value = "RESULT", alternate = {"result"})
    private String result;

    @Expose
    @SerializedName(value = "MSG", alternate = {"message", "MESSAGE"})
    private String message;

    @Expose
    @SerializedName(value = "DATA", alternate = {"data"})
    private ServerInfo data;

    public final boolean isSuccess() {
        return StringsKt.equals(result, "SUCCESS", true);
    }

    public final String getMessage() {
        return message == null ? "" : message;
    }

    public final ServerInfo getData() {
        return data;
    }

    public static final class ServerInfo {
        @Expose
        @SerializedName("server_name")
        private String serverName;

        @Expose
        @SerializedName("ip_address")
        private String ipAddress;

        @Expose
        @SerializedName("base_url")
        private String baseUrl;

        public final String getServerName() {
            return serverName == null ? "" : serverName;
        }

        public final String getIpAddress() {
            return ipAddress == null ? "" : ipAddress;
        }

        public final String getBaseUrl() {
            return baseUrl == null ? "" : baseUrl;
        }
    }
}
