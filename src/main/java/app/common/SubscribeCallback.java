/*
 * Logs whether a topic subscription succeeded or failed and does nothing else; MapHelper creates a
 * new one for each subscribe call.
 */
package app.common;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public final class SubscribeCallback implements IMqttActionListener {

  SubscribeCallback() {
  }

  @Override
  public void onSuccess(IMqttToken asyncActionToken) {
    Log.d("MQTT", "Subscribe");
  }

  @Override
  public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
    Log.d("MQTT", "Subscribe Fail");
  }
}
