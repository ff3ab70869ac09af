package app.common;

import android.content.Context;
import android.util.Log;

import fd.l_2;

import java.util.UUID;

import le.c_2;
import le.e_2;
import le.g_2;
import le.n_2;

import app.network.ApiResult;

import org.eclipse.paho.android.service.MqttAndroidClient;

import welratec.jalsavo.models.MqttInfo;
import welratec.jalsavo.models.SnapShotResponse;

import app.date.AppPreferences;

import y7.f_2;

public final class MqttClientManager {
    public static final Companion companion = new Companion((fd.g_2) null);
    private static String tag = MqttClientManager.class.getSimpleName();
    private ConnectionCallback activeCallback;
    private final Context context;
    private boolean connected;
    private le.k_2 connectOptions;
    private final ConnectionCallback callback;
    private String clientId;
    private MqttAndroidClient mqttClient;
    private String sessionId;

    public interface ConnectionCallback {
        void onConnected();

        void onConnectionChanged(boolean connected);

        void onConnectionFailed(Throwable error);

        void onSnapShotReceived(ApiResult<SnapShotResponse> apiResult);
    }

    public MqttClientManager(Context context, ConnectionCallback onConnectionCallback) {
        l_2.f(context, "context");
        l_2.f(onConnectionCallback, "onConnectionCallback");
        this.context = context;
        this.callback = onConnectionCallback;
        this.sessionId = "";
        this.activeCallback = onConnectionCallback;
        AppPreferences.Companion preferencesFactory = AppPreferences.factory;
        AppPreferences preferences = preferencesFactory.getInstance(context);
        MqttInfo mqttInfo = new f_2().i(preferences.getRabbitMqttInfo(), MqttInfo.class);
        if (mqttInfo != null && preferences.isMqttEnable()) {
            String serverAddress = mqttInfo.getServerIp() + ":" + mqttInfo.getServerPort();
            this.clientId = le.i_2.a();
            this.mqttClient = new MqttAndroidClient(context, "tcp://" + serverAddress, this.clientId);
            this.connectOptions = new le.k_2();
            le.k_2 options = this.connectOptions;
            String username = mqttInfo.getUsername();
            if (username == null) {
                username = "";
            }
            options.r(username);
            le.k_2 currentOptions = this.connectOptions;
            if (currentOptions != null) {
                String password = mqttInfo.getPassword();
                if (password == null) {
                    password = "";
                }
                char[] charArray = password.toCharArray();
                l_2.e(charArray, "this as java.lang.String).toCharArray()");
                currentOptions.q(charArray);
            }
        }
    }

    public final void connect() {
        try {
            this.connected = false;
            MqttAndroidClient client = this.mqttClient;
            e_2 token;
            if (client != null) {
                token = client.connect(this.connectOptions);
            } else {
                token = null;
            }
            if (token != null) {
                token.a(new le.a_2() {
                    @Override
                    public void a(e_2 failedToken, Throwable exception) {
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                        Log.d(tag, "Connection Fail");
                        activeCallback.onConnectionFailed(exception);
                    }

                    @Override
                    public void b(e_2 successToken) {
                        String newSessionId = UUID.randomUUID().toString();
                        l_2.e(newSessionId, "randomUUID().toString()");
                        setSessionId(newSessionId);
                        Log.d(tag, "Connection Success");
                        activeCallback.onConnected();
                        registerMessageCallback();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean isClientConnected() {
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            return client.isConnected();
        }
        return false;
    }

    public final void publish(String topicName, String payload) {
        l_2.f(topicName, "topicName");
        l_2.f(payload, "payload");
        Log.d("MQTT", "Publish Message");
        byte[] bytes = payload.getBytes(nd.d_2.b);
        l_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        n_2 message = new n_2(bytes);
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            client.publish(topicName, message);
        }
    }

    public final void setSessionId(String sessionId) {
        l_2.f(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void subscribe(String topicName) {
        l_2.f(topicName, "topicName");
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            client.subscribe(topicName, 1, this.context, new SubscribeListener());
        }
    }

    private final void registerMessageCallback() {
        MqttAndroidClient client = this.mqttClient;
        if (client != null) {
            client.setCallback(new g_2() {
                @Override
                public void a(String topic, n_2 message) {
                    Log.d(tag, "Message Arrived");
                    if (message != null) {
                        byte[] payload = message.b();
                        if (payload != null) {
                            String json = nd.h_2.m(payload);
                            ApiResult snapShotResponse = (ApiResult) new f_2().j(json, new SnapShotResponseToken().getType());
                            ConnectionCallback currentCallback = activeCallback;
                            l_2.e(snapShotResponse, "snapShotResponse");
                            currentCallback.onSnapShotReceived(snapShotResponse);
                            Log.d(tag, json);
                        }
                    }
                }

                @Override
                public void b(Throwable cause) {
                    Log.d(tag, new StringBuilder().append("Connection Lost")
                            .append(cause != null ? cause.getLocalizedMessage() : null).toString());
                    if (mqttClient != null) {
                        activeCallback.onConnectionChanged(connected);
                    }
                }

                @Override
                public void d(c_2 deliveryToken) {
                }
            });
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(fd.g_2 defaultConstructorMarker) {
            this();
        }
    }
}
