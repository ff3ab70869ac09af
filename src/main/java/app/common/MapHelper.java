/*
 * Streams live position data for one vehicle over MQTT. connect opens the client; on success a new
 * session id is made, and startSession installs the message callback, subscribes to the vehicle
 * topic and publishes a start request to "/config". Incoming payloads with a "latlng" field are
 * parsed and handed to the listener, and a lost connection is reported through it as well.
 * keepAliveTask publishes keepalive requests only while connected and is left for a caller to
 * schedule. disconnect publishes stop and unsubscribes, and the client is disconnected only once
 * the unsubscribe succeeds.
 */
package app.common;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import welratec.jalsavo.models.MqttLiveData;

public final class MapHelper {

  public static final Companion Companion = new Companion();
  private static String TAG = MapHelper.class.getSimpleName();
  private final Context context;
  private final String serverUrl;
  private final String userName;
  private final String password;
  private final int vehicleId;
  private final LocationListener connectionCallback;
  /**
   * Per-vehicle topic: vehicle 42 gives "v_42". It is used for subscribing and is also sent inside
   * every published request.
   */
  private String topic;
  /**
   * Replaced with a new random UUID on each successful connect and sent with every start, stop and
   * keepalive request.
   */
  private String sessionId;
  /**
   * Receives live data and connection changes. It starts as the constructor's listener and is not
   * reassigned in this class.
   */
  private LocationListener activeCallback;
  /**
   * Cleared when connect begins; set when the connection is lost or the client finishes
   * disconnecting.
   */
  private boolean disconnected;
  private MqttConnectOptions connectOptions;
  private MqttAndroidClient mqttClient;
  private Function0<Unit> keepAliveTask;
  private Disposable cleanupHandle;
  private String clientId;

  public MapHelper(Context context, String serverUrl, String userName, String password, int vehicleId, LocationListener onConnectionCallback) {
    this.context = context;
    this.serverUrl = serverUrl;
    this.userName = userName;
    this.password = password;
    this.vehicleId = vehicleId;
    this.connectionCallback = onConnectionCallback;
    this.topic = "v_" + this.vehicleId;
    this.sessionId = "";
    this.activeCallback = this.connectionCallback;
    // A fresh client id per instance keeps two helpers from sharing one MQTT identity.
    clientId = MqttClient.generateClientId();
    this.mqttClient = new MqttAndroidClient(this.context, "tcp://" + this.serverUrl, clientId);
    connectOptions = new MqttConnectOptions();

    connectOptions.setUserName(userName);
    connectOptions.setPassword(password.toCharArray());
    initKeepAlive();
  }

  /**
   * Callers run this task on their own schedule; each run checks isConnected itself.
   */
  public Function0<Unit> getKeepAliveTask() {
    return keepAliveTask;
  }

  /**
   * Any exception from the client's check is printed and treated as not connected.
   */
  public boolean isConnected() {
    try {
      return this.mqttClient != null && this.mqttClient.isConnected();
    } catch (Exception exception) {
      exception.printStackTrace();
      return false;
    }
  }

  /**
   * The stop request is published while the client is still connected. The client itself
   * disconnects only later, from the unsubscribe success callback.
   */
  public void disconnect() {
    publishMessage("stop");
    if (this.cleanupHandle != null) this.cleanupHandle.dispose();
    unsubscribe();
  }

  private void initKeepAlive() {
    // Sends a keepalive request while the client is connected
    this.keepAliveTask = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        // Skipping when not connected lets a scheduler keep invoking the task across reconnects
        // without errors.
        if (isConnected()) {
          publishMessage("keepalive");
        }
        return Unit.INSTANCE;
      }
    };
  }

  /**
   * Runs from the connect success callback after sessionId is set, so the start request carries
   * the new session. Exceptions are printed, not rethrown.
   */
  private void startSession() {
    try {
      if (this.mqttClient != null) {
        this.mqttClient.setCallback(new MqttCallback() {
          @Override
          public void messageArrived(String topic, MqttMessage message) throws JSONException {
            Log.d(TAG, "Message Arrived");
            if (message != null && message.getPayload() != null) {
              // The payload is decoded as UTF-8.
              String msg = StringsKt.decodeToString(message.getPayload());
              // Only payloads carrying a position are forwarded as live data
              if (new JSONObject(msg).has("latlng")) {
                // Gson maps the whole payload, not just latlng, onto MqttLiveData.
                MqttLiveData mqttLiveData = new Gson().fromJson(msg, MqttLiveData.class);
                activeCallback.onLiveDataReceived(mqttLiveData);
              }
              Log.d(TAG, msg);
            }
          }

          @Override
          public void connectionLost(Throwable throwable) {
            Log.d(TAG, "Connection Lost" + (throwable != null ? throwable.getLocalizedMessage() : null));
            if (mqttClient != null) {
              disconnected = true;
              // The listener receives true here, meaning the connection was lost.
              activeCallback.onConnectionChanged(disconnected);
            }
          }

          @Override
          public void deliveryComplete(IMqttDeliveryToken token) {

          }
        });
      }
      // The answer to start comes on the topic, so the topic is subscribed to first
      subscribe();
      publishMessage("start");
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Only "start", "stop" and "keepalive" are published, all to "/config"; any other action is
   * ignored. Publish failures are printed, never rethrown.
   */
  private void publishMessage(String action) {
    Log.d("MQTT", "Publish Message");
    try {
      switch (action) {
        case "start":
        case "stop":
          MqttMessage message = new MqttMessage(
              buildPublishMessage(this.topic, action, this.sessionId).toString().getBytes(Charsets.UTF_8));
          if (mqttClient != null) mqttClient.publish("/config", message);
          Log.d("MQTT", buildPublishMessage(this.topic, action, this.sessionId).toString());
          break;
        case "keepalive":
          MqttMessage keepAlivemqttMessage = new MqttMessage(
              buildPublishMessage(this.topic, action, this.sessionId).toString().getBytes(Charsets.UTF_8));
          if (mqttClient != null) mqttClient.publish("/config", keepAlivemqttMessage);
          Log.d("MQTT", buildPublishMessage(this.topic, action, this.sessionId).toString());
          break;
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * For vehicle 7 and "start" this yields vehicle_id 7, topic "v_7", type "live", track_type
   * "singlevehicle", action "start" and the session id. Any JSONException reaches publishMessage's
   * catch.
   */
  private JSONObject buildPublishMessage(String topic, String action, String sessionId) throws JSONException {
    switch (action) {
      case "start":
      case "stop":
        return new JSONObject()
            .put("vehicle_id", vehicleId)
            .put("topic", topic)
            .put("type", "live")
            .put("track_type", "singlevehicle")
            .put("action", action)
            .put("session_id", sessionId);
      case "keepalive":
        // Keepalive requests carry the vehicle id as an array and no action
        JSONObject keepAliveObject = new JSONObject();
        JSONArray vehicleArray = new JSONArray();
        vehicleArray.put(vehicleId);
        keepAliveObject.put("vehicle_id", vehicleArray);
        keepAliveObject.put("topic", topic);
        keepAliveObject.put("type", "keepalive");
        keepAliveObject.put("track_type", "singlevehicle");
        keepAliveObject.put("session_id", sessionId);
        return keepAliveObject;
      // Any other action gets the same live shape as start and stop.
      default:
        return new JSONObject()
            .put("vehicle_id", vehicleId)
            .put("topic", topic)
            .put("type", "live")
            .put("track_type", "singlevehicle")
            .put("action", action)
            .put("session_id", sessionId);
    }
  }

  /**
   * Returns at once; the session starts only in onSuccess. On failure only a log is written and
   * the listener is not told.
   */
  public void connect() {
    try {
      this.disconnected = false;
      IMqttToken token = (this.mqttClient != null) ?
          this.mqttClient.connect(this.connectOptions) : null;
      if (token != null)
        token.setActionCallback(new IMqttActionListener() {
          @Override
          public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
            if (throwable != null) throwable.printStackTrace();
            Log.d(TAG, "Connection Fail");
          }

          @Override
          public void onSuccess(IMqttToken asyncActionToken) {
            // A new id for each successful connection, assigned before startSession so the start
            // request includes it.
            sessionId = UUID.randomUUID().toString();
            Log.d(TAG, "Connection Success");
            startSession();
          }
        });
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }


  private void subscribe() {
    try {
      if (this.mqttClient != null)
        this.mqttClient.subscribe(this.topic, 1, this.context, new SubscribeCallback());
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void unsubscribe() {
    try {
      if (this.mqttClient != null)
        this.mqttClient.unsubscribe(this.topic, this.context, new IMqttActionListener() {
          @Override
          public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
            Log.d("MQTT", "Fail Unsubscribe");
          }

          @Override
          public void onSuccess(IMqttToken asyncActionToken) {
            Log.d("MQTT", "Unsubscribe");
            disconnectClient();
          }
        });
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }


  /**
   * Completes asynchronously; the disconnected flag changes only when the disconnect succeeds.
   */
  private void disconnectClient() {
    try {
      IMqttToken token = (this.mqttClient != null) ?
          this.mqttClient.disconnect() : null;
      if (token != null)
        token.setActionCallback(new IMqttActionListener() {
          @Override
          public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
            Log.d("MQTT", "Fail Disconnect Client");
          }

          @Override
          public void onSuccess(IMqttToken asyncActionToken) {
            Log.d("MQTT", "Disconnect Client");
            // The listener is not notified here, unlike in connectionLost.
            disconnected = true;
          }
        });
    } catch (Exception exception) {
      exception.printStackTrace();
    }

  }

  public interface LocationListener {
    void onLiveDataReceived(MqttLiveData liveData);

    void onConnectionChanged(boolean isDisconnected);

  }

  public static final class Companion {
    private Companion() {
    }
  }
}
