/*
 * Logs the outcome of an MQTT subscribe request and does nothing else. Failures are neither
 * rethrown nor passed on.
 */
package app.common;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public final class SubscribeListener implements IMqttActionListener {
    SubscribeListener() {
    }

    @Override
    public void onFailure(IMqttToken token, Throwable exception) {
        Log.d("MQTT", "Subscribe Fail");
    }

    @Override
    public void onSuccess(IMqttToken token) {
        Log.d("MQTT", "Subscribe");
    }
}
