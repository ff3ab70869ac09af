/*
 * Tests of the stand-in fleet server (stubs/server, not the real server): login, add then list, unknown method,
 * and the test-only paid marking. Plain JVM, real HTTP on 127.0.0.1.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FleetServerTest {

    private FleetServer server;

    @Before
    public void start() throws Exception {
        server = new FleetServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String method, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "mobileservice?method=" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private JsonObject form(String method, String body) throws Exception {
        return post(method, "application/x-www-form-urlencoded", body);
    }

    @Test
    public void loginChecksPasswordAndAnswersUnpaidOsmSettings() throws Exception {
        JsonObject wrong = form("doLogin", "UserName=demo&Password=nope");
        assertEquals("FAIL", wrong.get("RESULT").getAsString());
        assertFalse(wrong.get("MSG").getAsString().isEmpty());

        JsonObject right = form("doLogin", "UserName=demo&Password=demo123&FCMKEY=t&version=2.16.4");
        assertEquals("SUCCESS", right.get("RESULT").getAsString());
        JsonObject bean = right.getAsJsonArray("DATA").get(0).getAsJsonObject();
        assertEquals("demo", bean.get("USERNAME").getAsString());
        assertTrue(bean.get("is_payment_expire").getAsBoolean());
        assertFalse(bean.get("is_mqtt_enable").getAsBoolean());
        assertEquals("OSM", bean.getAsJsonArray("maps").get(0).getAsJsonObject().get("map_name").getAsString());
        assertTrue(bean.getAsJsonArray("SCREENINFO").size() > 0);

        JsonObject connect = form("getToConnectStatus", "activationkey=DEMO-1234");
        assertEquals(server.baseUrl(), connect.getAsJsonObject("DATA").get("base_url").getAsString());
    }

    @Test
    public void addedPoiIsListedAndDeleteRemovesIt() throws Exception {
        int before = form("getPOISummary", "UserId=1").getAsJsonArray("DATA").size();
        JsonObject add = form("addPOIData", "CompanyId=1&PoiTypeId=2&PlaceName=North+Yard&Description=&Latitude=18.6"
                + "&Longitude=73.7&Tolerance=20&Mode=insert&Action=Insert");
        assertEquals("SUCCESS", add.get("RESULT").getAsString());

        JsonArray list = form("getPOISummary", "UserId=1").getAsJsonArray("DATA");
        assertEquals(before + 1, list.size());
        JsonObject poi = list.get(list.size() - 1).getAsJsonObject();
        assertEquals("North Yard", poi.get("place_name").getAsString());
        String id = poi.get("poi_id").getAsString();
        assertEquals("18.6", form("getPOIData", "PoiId=" + id).getAsJsonObject("DATA").get("latitude").getAsString());

        form("addPOIData", "Mode=delete&PoiId=" + id + "&EntityId=" + id);
        assertEquals(before, form("getPOISummary", "UserId=1").getAsJsonArray("DATA").size());
    }

    @Test
    public void methodWithoutDataAnswersEmptyData() throws Exception {
        JsonObject list = post("getNoSuchReport", "application/json", "{\"user_id\":1}");
        assertEquals("SUCCESS", list.get("RESULT").getAsString());
        assertEquals(new JsonArray(), list.get("DATA"));
        assertEquals(new JsonObject(), form("getUnitData", "UserId=1").get("DATA"));
        JsonObject envelope = post("getElockUnlockSummary", "application/json", "{}");
        assertEquals(1, envelope.get("result").getAsInt());
        assertEquals(new JsonArray(), envelope.getAsJsonObject("data").get("data_rows"));
    }

    @Test
    public void onlyMarkingPaysAccountAndVehicle() throws Exception {
        JsonArray expiry = post("getExpireVehicleData", "application/json", "{}").getAsJsonArray("DATA");
        expiry.forEach(v -> assertEquals(0, v.getAsJsonObject().get("expiry_status").getAsInt()));

        server.markPaid("demo");
        server.markVehiclePaid("101");
        JsonObject bean = form("doLogin", "UserName=demo&Password=demo123").getAsJsonArray("DATA").get(0).getAsJsonObject();
        assertFalse(bean.get("is_payment_expire").getAsBoolean());
        expiry = post("getExpireVehicleData", "application/json", "{}").getAsJsonArray("DATA");
        for (int i = 0; i < expiry.size(); i++) {
            JsonObject v = expiry.get(i).getAsJsonObject();
            assertEquals(v.get("id").getAsString().equals("101") ? 1 : 0, v.get("expiry_status").getAsInt());
        }
    }
}
