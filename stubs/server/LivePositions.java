/*
 * Stand-in for the fleet server's live feed (not the real server): a Paho client of an MQTT broker that answers the app's
 * live-tracking requests. When a screen sends {"action":"start","vehicle_id":N,"topic":T} on "/config" (MapHelper), it
 * publishes on T the vehicle's next position: one minute on from its last one (fleet.json lat/lon) at its speed and
 * heading. It also hands the stand-in server its broker (login's mqtt_info) and sends setStreamingStatus' snapshot answers.
 * Start: new LivePositions(server, "127.0.0.1", port).start(); stop().
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

public final class LivePositions {
    private final FleetServer server;
    private final String host;
    private final int port;
    private MqttClient client;

    public LivePositions(FleetServer server, String host, int port) {
        this.server = server;
        this.host = host;
        this.port = port;
    }

    public LivePositions start() throws MqttException {
        client = new MqttClient("tcp://" + host + ":" + port, "fleet-stand-in-live", new MemoryPersistence());
        client.connect();
        client.subscribe("/config", (topic, message) -> onConfig(new String(message.getPayload(), StandardCharsets.UTF_8)));
        server.useMqttBroker(host, port, this::publish);
        return this;
    }

    public void stop() throws MqttException {
        if (client != null && client.isConnected()) {
            client.disconnect();
            client.close();
        }
    }

    private void publish(String topic, String payload) {
        new Thread(() -> {
            try {
                client.publish(topic, new MqttMessage(payload.getBytes(StandardCharsets.UTF_8)));
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }, "fleet-stand-in-publish").start();
    }

    private void onConfig(String payload) {
        JsonObject request = JsonParser.parseString(payload).getAsJsonObject();
        if (!request.has("action") || !"start".equals(request.get("action").getAsString())) {
            return;
        }
        JsonObject vehicle = server.vehicle(request.get("vehicle_id").getAsString());
        if (vehicle == null) {
            return;
        }
        // one minute on at the vehicle's speed (km/h) along its heading (degrees from north)
        double km = vehicle.get("speed").getAsDouble() / 60.0;
        double heading = Math.toRadians(vehicle.get("angle").getAsDouble());
        double lat = vehicle.get("lat").getAsDouble();
        double lng = vehicle.get("lon").getAsDouble();
        JsonObject position = new JsonObject();
        position.addProperty("lat", lat + km * Math.cos(heading) / 111.32);
        position.addProperty("lng", lng + km * Math.sin(heading) / (111.32 * Math.cos(Math.toRadians(lat))));
        JsonObject live = new JsonObject();
        live.addProperty("id", vehicle.get("id").getAsInt());
        live.addProperty("angle", vehicle.get("angle").getAsFloat());
        live.add("latlng", position);
        live.addProperty("loc", vehicle.get("location").getAsString());
        live.addProperty("speed", vehicle.get("speed").getAsInt());
        live.addProperty("status", vehicle.get("status").getAsString());
        live.addProperty("status_since", vehicle.get("last_update").getAsString());
        live.addProperty("time_inMillis", vehicle.get("last_update_millis").getAsLong() + 60_000L);
        publish(request.get("topic").getAsString(), live.toString());
    }
}
