package stubs.server;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * A Moquette MQTT broker on 127.0.0.1 (a free port, in memory) with the stand-in's live feed on it (LivePositions), for the
 * tests and the start command; login then answers MQTT on and this broker. Under Robolectric the app's Paho client binds
 * to its MqttService, which bindMqttService provides.
 */
public final class LiveBroker {
    private final Server broker = new Server();
    private LivePositions live;

    public LiveBroker start(FleetServer server) throws IOException, MqttException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        broker.startServer(new MemoryConfig(properties));
        live = new LivePositions(server, "127.0.0.1", port).start();
        System.out.println("MQTT broker (Moquette) at tcp://127.0.0.1:" + port);
        return this;
    }

    public void stop() throws MqttException {
        if (live != null) live.stop();
        broker.stopServer();
    }

    /** How many clients are connected to the broker now. */
    public int connectedClients() {
        return broker.listConnectedClients().size();
    }

    /** The app's MqttAndroidClient binds to MqttService; Robolectric hands it this service's binder. */
    public static void bindMqttService(Application app) {
        MqttService service = Robolectric.setupService(MqttService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.onBind(new Intent(app, MqttService.class)));
    }
}
