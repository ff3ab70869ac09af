/*
 * Keeps one MQTT connection to a broker whose address and credentials come from stored
 * preferences, and passes parsed snapshot messages to a caller-supplied callback. The constructor
 * builds the client and its options only when the stored info parses and MQTT is enabled.
 * Otherwise mqttClient stays null, connect reports failure at once, and publish, subscribe and
 * disconnect do nothing. After a successful connect, onSuccess sets a new session id, calls
 * onConnected and then installs the MqttCallback that decodes incoming payloads.
 */
package app.common;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttException;

import app.network.ApiResult;

import org.eclipse.paho.android.service.MqttAndroidClient;

import welratec.jalsavo.models.MqttInfo;
import welratec.jalsavo.models.SnapShotResponse;

import app.date.AppPreferences;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MqttClientManager {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private static String tag = MqttClientManager.class.getSimpleName();
    /**
     * Receives every connection and message event. It is set to the constructor's callback.
     */
    private ConnectionCallback activeCallback;
    private final Context context;
    /**
     * Reset to false at the start of each connect and passed to onConnectionChanged when the
     * connection is lost.
     */
    private boolean connected;
    private MqttConnectOptions connectOptions;
    private final ConnectionCallback callback;
    private String clientId;
    private MqttAndroidClient mqttClient;
    /**
     * Empty until the first successful connect, then a fresh random UUID after each success.
     */
    private String sessionId;

    public interface ConnectionCallback {
        void onConnected();

        void onConnectionChanged(boolean connected);

        void onConnectionFailed(Throwable error);

        void onSnapShotReceived(ApiResult<SnapShotResponse> apiResult);
    }

    public MqttClientManager(Context context, ConnectionCallback onConnectionCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConnectionCallback, "onConnectionCallback");
        this.context = context;
        this.callback = onConnectionCallback;
        this.sessionId = "";
        this.activeCallback = onConnectionCallback;
        AppPreferences.Factory preferencesFactory = AppPreferences.factory;
        AppPreferences preferences = preferencesFactory.getInstance(context);
        // Gson returns null for a null or empty stored string, which leaves mqttClient unset.
        MqttInfo mqttInfo = new Gson().fromJson(preferences.getRabbitMqttInfo(), MqttInfo.class);
        if (mqttInfo != null && preferences.isMqttEnable()) {
            String serverAddress = mqttInfo.getServerIp() + ":" + mqttInfo.getServerPort();
            // Each manager gets a newly generated client id, so the broker sees every instance as
            // a separate client.
            this.clientId = MqttAsyncClient.generateClientId();
            this.mqttClient = new MqttAndroidClient(context, "tcp://" + serverAddress, this.clientId);
            this.connectOptions = new MqttConnectOptions();
            MqttConnectOptions options = this.connectOptions;
            String username = mqttInfo.getUsername();
            // A missing username becomes an empty string, so setUserName always receives a value.
            if (username == null) {
                username = "";
            }
            options.setUserName(username);
            MqttConnectOptions currentOptions = this.connectOptions;
            if (currentOptions != null) {
                String password = mqttInfo.getPassword();
                if (password == null) {
                    password = "";
                }
                // MqttConnectOptions takes the password as a char array.
                char[] charArray = password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                currentOptions.setPassword(charArray);
            }
        }
    }

    public final void connect() {
        try {
            this.connected = false;
            MqttAndroidClient client = this.mqttClient;
            IMqttToken token;
            if (client != null) {
                // connect is asynchronous. The returned token reports the outcome later through
                // the action listener set below.
                token = client.connect(this.connectOptions);
            } else {
                // MQTT is off or has no broker: the connection fails at once.
                token = null;
                activeCallback.onConnectionFailed(null);
            }
            if (token != null) {
                token.setActionCallback(new IMqttActionListener() {
                    @Override
                    public void onFailure(IMqttToken failedToken, Throwable exception) {
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                        Log.d(tag, "Connection Fail");
                        activeCallback.onConnectionFailed(exception);
                    }

                    @Override
                    public void onSuccess(IMqttToken successToken) {
                        // Every successful connection gets a new UUID, so reconnecting replaces
                        // the earlier session id.
                        String newSessionId = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(newSessionId, "randomUUID().toString()");
                        setSessionId(newSessionId);
                        Log.d(tag, "Connection Success");
                        activeCallback.onConnected();
                        // The message callback is installed only here, after onConnected has run,
                        // so message handling begins with the first successful connection.
                        registerMessageCallback();
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the connection are printed and swallowed, and no
            // onConnectionFailed is sent for them.
            e.printStackTrace();
        }
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Also returns false when MQTT is disabled, because no client exists.
     */
    public final boolean isClientConnected() {
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            return client.isConnected();
        }
        return false;
    }

    public final void publish(String topicName, String payload) throws MqttException {
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Log.d("MQTT", "Publish Message");
        byte[] bytes = payload.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The payload is sent as UTF-8 bytes with MqttMessage's default settings. Nothing is sent
        // when the client is null.
        MqttMessage message = new MqttMessage(bytes);
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            client.publish(topicName, message);
        }
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void subscribe(String topicName) throws MqttException {
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            // Uses QoS 1 (at least once). SubscribeListener only logs the result, so a failed
            // subscription reaches no caller.
            client.subscribe(topicName, 1, this.context, new SubscribeListener());
        }
    }

    /** Disconnects the client and lets go of its service and receiver, which hold the context and the callback. */
    public final void disconnect() {
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            try {
                // Disconnect errors are printed and ignored, so unregisterResources still runs.
                client.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            client.unregisterResources();
        }
    }

    /**
     * setCallback replaces any earlier callback, so repeated successful connects leave a single
     * active one.
     */
    private final void registerMessageCallback() {
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            client.setCallback(new MqttCallback() {
                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    Log.d(tag, "Message Arrived");
                    if (message != null) {
                        byte[] payload = message.getPayload();
                        if (payload != null) {
                            // The payload bytes are decoded as UTF-8.
                            String json = StringsKt.decodeToString(payload);
                            // The TypeToken subclass keeps the nested generic type, so Gson builds
                            // ApiResult with SnapShotResponse data. An empty payload parses to
                            // null, and the null check below then throws before the callback is
                            // reached.
                            ApiResult snapShotResponse = (ApiResult) new Gson().fromJson(json, new SnapShotResponseToken().getType());
                            ConnectionCallback currentCallback = activeCallback;
                            Intrinsics.checkNotNullExpressionValue(snapShotResponse, "snapShotResponse");
                            currentCallback.onSnapShotReceived(snapShotResponse);
                            Log.d(tag, json);
                        }
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    // When cause is null, the text "null" is appended to the log message.
                    Log.d(tag, new StringBuilder().append("Connection Lost")
                            .append(cause != null ? cause.getLocalizedMessage() : null).toString());
                    if (mqttClient != null) {
                        // Reports the connected field rather than querying the client.
                        activeCallback.onConnectionChanged(connected);
                    }
                }

                // Delivery acknowledgements for published messages trigger no action.
                @Override
                public void deliveryComplete(IMqttDeliveryToken deliveryToken) {
                }
            });
        }
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
