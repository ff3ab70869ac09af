/*
 * Stand-in for the fleet server: NOT the real server (that one can't be had, and it commands devices; this one sends
 * nothing to any device). A plain HTTP server on 127.0.0.1 that lets the app's code run against a small fleet.
 * It answers POST {base}mobileservice?method=NAME (form, multipart or JSON body) in the envelope that method's caller
 * parses, from the JSON files under stubs/server/data/:
 * - doLogin checks user name and password (fleet.json "users") and answers the settings of login.json; the account is
 *   unpaid (is_payment_expire true) and the vehicles' subscriptions are expired unless a test called markPaid /
 *   markVehiclePaid. MQTT is off; the project and startup screen are those updateScreenProject kept, show_today_path the
 *   one saveShowTodayPath kept, and the report
 *   views (report_view_mode) those setReportViewSelection kept, by screen. changePassword
 *   sets a user's password (in memory) when the old one matches.
 * - login names this server's own privacy policy page (GET {base}privacy-policy); forgotPassword answers a message for a
 *   known user_name (no mail is sent) and refuses an unknown one. deleteUserData removes the user of user_id (refuses an
 *   unknown one); login answers as LNGCODE the language setUserLanguages last set.
 * - GET {base}gosmore.php (find-nearby's routing service, through its routeUrl setting) answers a straight route
 *   between flat/flon and tlat/tlon, its distance (km) and travel time at 30 km/h.
 * - getToConnectStatus answers this server's own base URL for a known activation key.
 * - methods/*.json hold each method's DATA; {"$each"|"$one": "vehicles"|"drivers", "param", "where", "row"} makes rows
 *   from fleet.json ("$last": as "$one", its last row), "$name" is a value of the row's vehicle/driver or of fleet.json,
 *   "@method" is another method's DATA.
 * - fleet/*.json add event lists (trips, stops, ...: vehicle_id, days_ago, time): "$each": "trips" gives the events in the
 *   request's date range (from_date/to_date in any case, a date or date and time), with their date, date_time, millis and
 *   their vehicle's values (an event without a vehicle_id too); "key" names the field that "param" matches (default id). Inside a vehicle's row a list holds
 *   that vehicle's events; "$each": "days" gives the range's days, and a list inside a day's row holds that day's events.
 *   "$n:trips", "$sum:trips:distance", "$max:...", "$avg:..." count and add up those events; "$hm:..." gives minutes as hh:mm.
 *   Parts after an aggregate modify it: field=value ("$n:alerts:alert_type_id=1", "$sum:expenses:amount:@kind=@first",
 *   @name = the row's value) keeps only the events that match (a "where" of field=value keeps only the rows that match);
 *   conditions as "where" has them ("$n:alerts:duration>=req.min_duration");
 *   "$min:..." is the least value; "$join:LIST:FIELD[:modifiers]" the distinct values of FIELD of those events, joined by ", " ("$distinct:..." their number); a request field keeps the events of the vehicles it asks for (e.g. in a day's row), and
 *   "within" those that begin from the row's event's start to its end ("$sum:idles:duration:within" in a trip's row). An event
 *   with an end_time gets end_millis (one with a duration in minutes and no end_time gets its end_time, one with an end_time
 *   and no duration its duration); "$row_no" is a row's number in its list; "$path:trips:vehicle_id" is the asked
 *   vehicle's trips in the range as an encoded polyline.
 *   "$per:<term>:<term>" divides them, "$plus:...", "$less:..." and "$times:..." add, subtract or multiply them; a term is
 *   another of these, an aggregate and its parts, a number, or a name (the row's value, else the request's, else
 *   fleet.json's; hh:mm as minutes): "$hm:less:duration:sum:idles:duration:within", "$times:sum:fuel_used:litres:fuel_price".
 *   "$date:<value>" is a value in millis as its date (dd-MM-yyyy);
 *   "$round:<value>" rounds to a whole number; "$odometer:start|end" is the row's (or asked) vehicle's odometer at the
 *   range's start or end (":within": the row's event's; fleet.json's, after its last trip, less its later trips' distance);
 *   "$fuel:start|end" its fuel level then (":within": the row's trip's): the level after its last fuel event before then less
 *   the litres its trips used since (a trip's share, by distance, of its day's fuel_used); "$fuel:used|km|mileage" in a fuel
 *   event's row: the litres used, km driven and km per litre from the vehicle's previous fuel event (or the range's start) to it; "$balance:open|debit|close"
 *   the account's balance at the range's start, its debit over the range and what is left (fleet.json's balance opens
 *   today, each vehicle costs debit_cost a day; in a vehicle's row, its own debit after the rows before it); "within": true in an "$each" of events inside an event's row keeps
 *   those that begin from that event's start to its end (a trip's idles and alerts); "where" is a condition or a list of
 *   them: "field", or "field OP value" (OP = != > < >= <=; value: text, a number, @name the outer row's, or req.name the
 *   request's field: for = any of the values it picks, none, 0, -1 or "all" picking all); "let": {name: template} works out
 *   values for each row first (that "where" can test); "distinct": "field" keeps the first row of each value; "sort": "millis" lists the rows in
 *   the order of that field ({"field", "order": template}: in the order of the comma-separated values the template gives); "top": N with "by": "field" keeps the N made rows of the highest value of that field, highest first; "near": "vehicle_id" (or "latitude") keeps the rows
 *   within the request's range (km) of that vehicle (or point), nearest first, with their distance "$km"; "$pN:<value>" takes a value over the N-th time frame
 *   (the request's time_frame: a week or 30 days) back from its to date.
 *   A request's date_time alone (the expense form's) makes the range from the start to then (its odometer, last trip).
 * - {"$by": "field", "value": template, ..., "$else": template} picks the template by the request field's value.
 * - stores.json: the add/update/delete calls and the list they change (kept in memory; "read" marks the call of the same
 *   method that loads that list: the list goes into its DATA's field "into", or is the DATA); a form or multipart field
 *   (or a JSON body's field) holding a JSON object as text (e.g. "data") also gives its members as fields; saveX/setX/updateX fields are
 *   merged into a later getX object. A store's "only" {param, value, map}: a call with that value changes just those fields.
 *   A list name fleet.json lacks ("$each", "$one", an aggregate) is a store's list as kept, else another method's DATA list.
 * - a method with no data answers an empty DATA of the type its caller reads (shapes.json).
 * - validateExpression evaluates its formula (numbers, x, + - * /, parentheses) at x = 100 and answers the value; a
 *   broken formula is refused. A store's "detail" keeps fields of the saved call (e.g. an object's sensors) for
 *   its detail method, which answers them for the row's id.
 * - sendCommand keeps a vehicle's command (reaching no device), getCommandStatus and getImmobilizeAndSecurityHistory
 *   answer from them; setParking keeps the vehicles' parking mode (the vehicles' "parked" value).
 * - MQTT stays off unless useMqttBroker was called (LivePositions, with a broker the tests and the start command run):
 *   login then answers is_mqtt_enable and mqtt_info, and setStreamingStatus' snapshot answer is published on the broker.
 * Start (from the project folder): java -cp <gson.jar> stubs/server/FleetServer.java [port, 0 = any free one] [data dir,
 * default stubs/server/data]; tests: new FleetServer(0).start(), baseUrl(), markPaid/markVehiclePaid, stop().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FleetServer {

    private static final Pattern TOKEN = Pattern.compile("\\$[A-Za-z_][\\w.:=@<>!]*");
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern SAVE = Pattern.compile("(?:save|set|update)(.+)");
    private static final Pattern PART_FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private final Gson gson = new Gson();
    private final int requestedPort;
    private final JsonObject fleet;
    private final JsonObject loginTemplate;
    private final JsonObject methods = new JsonObject();
    private final JsonObject stores;
    private final JsonObject lookups;
    private final Set<String> envelopeMethods = new HashSet<>();
    private final Set<String> objectMethods = new HashSet<>();

    // What the app changed, and who a test marked paid.
    private final Map<String, JsonArray> lists = new HashMap<>();
    private final Map<String, JsonObject> kept = new HashMap<>();
    private final Set<String> paidUsers = new HashSet<>();
    private final Set<String> paidVehicles = new HashSet<>();
    private final Set<String> parkedVehicles = new HashSet<>();
    private final Map<String, JsonElement> reportViews = new HashMap<>();

    private HttpServer server;
    private ExecutorService executor;

    public FleetServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("fleet.data", "stubs/server/data")));
    }

    public FleetServer(int port, Path dataDir) throws IOException {
        requestedPort = port;
        fleet = read(dataDir.resolve("fleet.json"));
        // fleet/*.json add lists (events of the vehicles) to fleet.json's, part by part in name order
        if (Files.isDirectory(dataDir.resolve("fleet"))) {
            List<Path> parts = new ArrayList<>();
            try (DirectoryStream<Path> dir = Files.newDirectoryStream(dataDir.resolve("fleet"), "*.json")) {
                dir.forEach(parts::add);
            }
            parts.sort(null);
            for (Path part : parts) {
                read(part).entrySet().forEach(e -> {
                    if (fleet.has(e.getKey()) && fleet.get(e.getKey()).isJsonArray()) {
                        fleet.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        fleet.add(e.getKey(), e.getValue());
                    }
                });
            }
        }
        loginTemplate = read(dataDir.resolve("login.json"));
        JsonObject shapes = read(dataDir.resolve("shapes.json"));
        shapes.getAsJsonArray("envelope").forEach(e -> envelopeMethods.add(e.getAsString()));
        shapes.getAsJsonArray("object").forEach(e -> objectMethods.add(e.getAsString()));
        JsonObject storeFile = read(dataDir.resolve("stores.json"));
        stores = storeFile.getAsJsonObject("store");
        lookups = storeFile.getAsJsonObject("lookup");
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(dataDir.resolve("methods"), "*.json")) {
            dir.forEach(files::add);
        }
        files.sort(null);
        for (Path file : files) {
            read(file).entrySet().forEach(e -> methods.add(e.getKey(), e.getValue()));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        FleetServer server = args.length > 1 ? new FleetServer(port, Paths.get(args[1])) : new FleetServer(port);
        server.start();
        System.out.println("Fleet stand-in server at " + server.baseUrl());
    }

    public synchronized FleetServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fleet-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app stores (preference baseUrl), e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The MQTT broker login answers (mqtt_info), and what publishes on it (stubs/server/LivePositions). */
    private JsonObject mqttBroker;
    private java.util.function.BiConsumer<String, String> mqttOut;

    /** Login answers MQTT on and this broker; publisher sends the snapshot answers of setStreamingStatus (topic, JSON). */
    public synchronized void useMqttBroker(String host, int port, java.util.function.BiConsumer<String, String> publisher) {
        mqttBroker = new JsonObject();
        mqttBroker.addProperty("server_ip", host);
        mqttBroker.addProperty("server_port", String.valueOf(port));
        mqttBroker.addProperty("username", "");
        mqttBroker.addProperty("password", "");
        mqttOut = publisher;
    }

    /** A vehicle of the fleet with its computed values, or null. */
    public synchronized JsonObject vehicle(String id) {
        return items("vehicles").stream().filter(v -> v.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** For tests only: the account pays, so login answers is_payment_expire false. */
    public synchronized void markPaid(String userName) {
        paidUsers.add(userName);
    }

    /** For tests only: the vehicle's subscription is paid for a year. */
    public synchronized void markVehiclePaid(String vehicleId) {
        paidVehicles.add(vehicleId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            String method = query.get("method");
            if (exchange.getRequestURI().getPath().equals("/privacy-policy")) {
                // the privacy policy page that login names (PRIVACYPOLICYURL)
                type = "text/html; charset=utf-8";
                body = "<html><body><h1>Privacy policy</h1><p>Stand-in fleet server: no data leaves this machine.</p></body></html>";
            } else if (exchange.getRequestURI().getPath().endsWith("/gosmore.php")) {
                // the routing service find-nearby names (its setting points here): a straight line, at 30 km/h
                double[] p = {Double.parseDouble(query.get("flat")), Double.parseDouble(query.get("flon")),
                        Double.parseDouble(query.get("tlat")), Double.parseDouble(query.get("tlon"))};
                JsonObject to = new JsonObject();
                to.addProperty("lat", p[2]);
                to.addProperty("lon", p[3]);
                JsonObject from = new JsonObject();
                from.addProperty("latitude", p[0]);
                from.addProperty("longitude", p[1]);
                from.addProperty("range", Double.MAX_VALUE);
                double km = near(List.of(to), "latitude", from).get(0).get("km").getAsDouble();
                body = "{\"type\":\"LineString\",\"coordinates\":[[" + p[1] + "," + p[0] + "],[" + p[3] + "," + p[2]
                        + "]],\"properties\":{\"distance\":" + km + ",\"traveltime\":" + Math.round(km / 30 * 3600) + "}}";
            } else if (!exchange.getRequestURI().getPath().endsWith("/mobileservice") || method == null) {
                status = 404;
                body = "{}";
            } else {
                body = gson.toJson(answer(method, request(exchange)));
            }
        } catch (RuntimeException e) {
            status = 500;
            body = "{\"RESULT\":\"FAIL\",\"DATA\":[],\"MSG\":" + gson.toJson(String.valueOf(e)) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized JsonObject answer(String method, JsonObject req) {
        if (method.equals("doLogin")) {
            return login(req);
        }
        if (method.equals("changePassword")) {
            return changePassword(req);
        }
        if (method.equals("setStreamingStatus") && "snapshot".equals(text(req, "videotype")) && mqttOut != null) {
            // the device's snapshot answer goes to the vehicle's topic; its link names the vehicle, channel and time
            JsonObject shot = new JsonObject();
            long now = System.currentTimeMillis();
            shot.addProperty("request_time", now);
            shot.addProperty("functionality", "snapshot");
            shot.addProperty("link", baseUrl() + "snapshot/" + text(req, "vehicleid") + "_" + text(req, "channelid") + "_" + now + ".jpg");
            mqttOut.accept("v_" + text(req, "vehicleid"), gson.toJson(envelope(method, shot, true, "")));
        }
        if (method.equals("setParking") && param(req, "vehicle_data") != null && param(req, "vehicle_data").isJsonArray()) {
            // parking mode of each vehicle sent, kept for the vehicles' "parked" value
            for (JsonElement e : param(req, "vehicle_data").getAsJsonArray()) {
                String id = e.getAsJsonObject().get("vehicle_id").getAsString();
                if (e.getAsJsonObject().get("parking_mode").getAsInt() == 1) {
                    parkedVehicles.add(id);
                } else {
                    parkedVehicles.remove(id);
                }
            }
        }
        if (method.equals("setReportViewSelection") && param(req, "data") != null && param(req, "data").isJsonArray()) {
            // the view (table 0, card 1) each report screen was switched to, which the next login answers
            param(req, "data").getAsJsonArray().forEach(e -> reportViews.put(e.getAsJsonObject().get("screen_id").getAsString(), e));
        }
        if (method.equals("setStreamingStatus") && "history_list".equals(text(req, "videotype"))) {
            // the device's recorded files are asked for; getVideoHistoryFileList answers them under this request id
            playbackRequests.add(req.deepCopy());
            JsonObject id = new JsonObject();
            id.addProperty("REQUEST_ID", playbackRequests.size());
            return envelope(method, id, true, "");
        }
        if (method.equals("getVideoHistoryFileList")) {
            return envelope(method, videoFiles(playbackRequests.get(Integer.parseInt(text(req, "request_id")) - 1)), true, "");
        }
        if (COMMAND_METHODS.contains(method)) {
            return envelope(method, command(method, req), true, "");
        }
        if (method.equals("forgotPassword")) {
            return forgotPassword(req);
        }
        if (method.equals("deleteUserData")) {
            return deleteUserData(req);
        }
        if (method.equals("validateExpression")) {
            return expression(req);
        }
        if (method.equals("getToConnectStatus")) {
            JsonObject srv = fleet.getAsJsonObject("server");
            String key = String.valueOf(text(req, "activationkey"));
            if (!srv.getAsJsonArray("activation_keys").contains(new JsonPrimitive(key))) {
                return envelope(method, new JsonObject(), false, "Invalid activation key");
            }
            JsonObject data = new JsonObject();
            data.add("server_name", srv.get("server_name"));
            data.addProperty("ip_address", "127.0.0.1");
            data.addProperty("base_url", baseUrl());
            return envelope(method, data, true, "");
        }
        JsonElement data;
        if (stores.has(method) && stores.getAsJsonObject(method).has("read")
                && stores.getAsJsonObject(method).getAsJsonObject("read").get("value").getAsString()
                .equals(text(req, stores.getAsJsonObject(method).getAsJsonObject("read").get("param").getAsString()))) {
            // read: a method that is also its list's loader (e.g. expense mode 3) answers its DATA with the list put in "into"
            JsonObject spec = stores.getAsJsonObject(method);
            if (spec.getAsJsonObject("read").has("into")) {
                JsonObject answer = expand(dataOf(method), null, req).getAsJsonObject();
                answer.add(spec.getAsJsonObject("read").get("into").getAsString(), rows(spec.get("list").getAsString()).deepCopy());
                data = answer;
            } else {
                // no "into": the list itself is that call's DATA (e.g. setAnnouncementData mode 3)
                data = rows(spec.get("list").getAsString()).deepCopy();
            }
        } else if (stores.has(method)) {
            store(stores.getAsJsonObject(method), req);
            data = empty(method);
        } else if (lookups.has(method)) {
            JsonObject spec = lookups.getAsJsonObject(method);
            JsonObject row = find(rows(spec.get("list").getAsString()), spec.get("id").getAsString(),
                    text(req, spec.get("param").getAsString()));
            data = row == null ? empty(method) : row.deepCopy();
            // "map": the form's field <- the list row's field (the edit form reads other names than the list)
            if (row != null && spec.has("map")) {
                JsonObject form = data.getAsJsonObject();
                spec.getAsJsonObject("map").entrySet().forEach(e -> form.add(e.getKey(), row.get(e.getValue().getAsString())));
                // "defaults": the form's fields a row lacks (or that "map" found no value for)
                if (spec.has("defaults")) spec.getAsJsonObject("defaults").entrySet().forEach(e -> { if (!form.has(e.getKey()) || form.get(e.getKey()).isJsonNull()) form.add(e.getKey(), e.getValue()); });
            }
        } else {
            data = lists.containsKey(method) ? lists.get(method).deepCopy() : expand(dataOf(method), null, req);
            Matcher save = SAVE.matcher(method);
            if (save.matches()) {
                JsonObject fields = kept.computeIfAbsent("get" + save.group(1), k -> new JsonObject());
                req.entrySet().forEach(e -> fields.add(e.getKey(), e.getValue()));
            } else if (data.isJsonObject() && kept.containsKey(method)) {
                JsonObject object = data.getAsJsonObject();
                kept.get(method).entrySet().forEach(e -> object.add(e.getKey(), e.getValue()));
            }
            // a store's "detail": the fields its call saved for this row's id (e.g. addEditObjectDetail's sensors)
            for (Map.Entry<String, JsonElement> e : stores.entrySet()) {
                JsonObject detail = e.getValue().getAsJsonObject().getAsJsonObject("detail");
                JsonObject saved = detail == null || !detail.get("method").getAsString().equals(method) ? null
                        : details.get(method + "#" + text(req, detail.get("param").getAsString()));
                if (saved != null && data.isJsonObject()) {
                    JsonObject object = data.getAsJsonObject();
                    saved.entrySet().forEach(f -> object.add(f.getKey(), f.getValue().deepCopy()));
                }
            }
        }
        return envelope(method, data, true, "");
    }

    /** Command calls, and the status field of each command type (sendCommand's "type", the history's "For"). */
    private static final Set<String> COMMAND_METHODS = Set.of("sendCommand", "getCommandStatus", "getImmobilizeAndSecurityHistory");
    private static final Map<String, String> COMMAND_FIELDS = Map.of("B", "boot", "BUZZER", "buzzer", "I", "immobilize",
            "S", "security", "D", "door_lock");
    private final JsonArray commands = new JsonArray();

    /**
     * sendCommand keeps a vehicle's command (reaching no device: its status stays "Send"); getCommandStatus answers, for
     * each type, the vehicle's last command as the last action; getImmobilizeAndSecurityHistory lists the vehicle's
     * commands of one type (For), newest first.
     */
    private JsonElement command(String method, JsonObject req) {
        String vehicle = text(req, "vehicle_id");
        if (method.equals("sendCommand")) {
            JsonObject row = new JsonObject();
            row.addProperty("vehicle_id", vehicle);
            row.addProperty("type", text(req, "type"));
            row.addProperty("command", text(req, "status"));
            row.addProperty("time", date(System.currentTimeMillis(), true));
            row.addProperty("user_name", text(req, "user_id"));
            row.addProperty("remark", "");
            row.addProperty("status", "Send");
            row.addProperty("fail_reason", "");
            row.addProperty("duration", "");
            commands.add(row);
            return new JsonObject();
        }
        JsonArray mine = new JsonArray();
        for (JsonElement c : commands) {
            if (c.getAsJsonObject().get("vehicle_id").getAsString().equals(vehicle)
                    && (method.equals("getCommandStatus") || c.getAsJsonObject().get("type").getAsString().equals(text(req, "For")))) {
                mine.add(c);
            }
        }
        if (method.equals("getCommandStatus")) {
            JsonObject status = expand(dataOf(method), null, req).getAsJsonObject();
            for (JsonElement c : mine) {
                String field = COMMAND_FIELDS.get(c.getAsJsonObject().get("type").getAsString());
                if (field != null && status.has(field)) {
                    status.getAsJsonObject(field).addProperty("last_action", c.getAsJsonObject().get("command").getAsString().toLowerCase(Locale.ENGLISH));
                    status.getAsJsonObject(field).addProperty("status", "send");
                    status.getAsJsonObject(field).addProperty("message", "Command sent at " + c.getAsJsonObject().get("time").getAsString());
                }
            }
            return status;
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            newestFirst.add(mine.get(i));
        }
        return newestFirst;
    }

    private final List<JsonObject> playbackRequests = new ArrayList<>();

    /** The recorded files of a history_list request: ten-minute files on its channel over its range (seconds). */
    private JsonObject videoFiles(JsonObject asked) {
        long from = Long.parseLong(text(asked, "fromtime"));
        long to = Long.parseLong(text(asked, "totime"));
        JsonArray files = new JsonArray();
        for (long start = from; start < to && files.size() < 144; start += 600) {
            long end = Math.min(start + 600, to);
            JsonObject file = new JsonObject();
            file.addProperty("channel_id", Integer.parseInt(text(asked, "channelid")));
            file.addProperty("from_time", start);
            file.addProperty("to_time", end);
            file.addProperty("from_date_time", date(start * 1000, true));
            file.addProperty("to_date_time", date(end * 1000, true));
            file.addProperty("duration", String.format(Locale.ENGLISH, "%02d:%02d", (end - start) / 60, (end - start) % 60));
            file.addProperty("filename", text(asked, "imeino") + "_" + text(asked, "channelid") + "_" + start + ".mp4");
            files.add(file);
        }
        JsonObject data = new JsonObject();
        data.add("FILE_LIST", files);
        return data;
    }

    /** changePassword: the user of user_id whose password is old_password gets new_password (kept in memory). */
    private JsonObject changePassword(JsonObject req) {
        for (JsonElement e : fleet.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("user_id").getAsString().equals(text(req, "user_id")) && u.get("password").getAsString().equals(text(req, "old_password"))) {
                u.addProperty("password", text(req, "new_password"));
                return envelope("changePassword", dataOf("changePassword"), true, "");
            }
        }
        return envelope("changePassword", empty("changePassword"), false, "Old password is wrong");
    }

    /** forgotPassword: a known user_name is told that a reset mail went out (none is sent), an unknown one is refused. */
    private JsonObject forgotPassword(JsonObject req) {
        for (JsonElement e : fleet.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("user_name").getAsString().equals(text(req, "user_name"))) {
                return envelope("forgotPassword", new JsonObject(), true, "A password reset link was sent to " + text(req, "user_name") + "'s e-mail");
            }
        }
        return envelope("forgotPassword", new JsonObject(), false, "User not found");
    }

    /** deleteUserData: the user of user_id is removed (login then refuses it); an unknown user_id is refused. */
    private JsonObject deleteUserData(JsonObject req) {
        for (JsonElement e : fleet.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(text(req, "user_id"))) {
                fleet.getAsJsonArray("users").remove(e);
                return envelope("deleteUserData", new JsonObject(), true, "Account " + e.getAsJsonObject().get("user_name").getAsString() + " deleted");
            }
        }
        return envelope("deleteUserData", new JsonObject(), false, "User not found");
    }

    private JsonObject login(JsonObject req) {
        String name = text(req, "UserName");
        JsonObject user = null;
        for (JsonElement e : fleet.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("user_name").getAsString().equals(name) && u.get("password").getAsString().equals(text(req, "Password"))) {
                user = u;
            }
        }
        JsonObject res = new JsonObject();
        JsonArray data = new JsonArray();
        res.addProperty("RESULT", user == null ? "FAIL" : "SUCCESS");
        res.add("DATA", data);
        res.addProperty("MSG", user == null ? "Invalid user name or password" : user.get("name").getAsString());
        if (user != null) {
            JsonObject bean = expand(loginTemplate, user, req).getAsJsonObject();
            bean.addProperty("is_payment_expire", !paidUsers.contains(name));
            bean.addProperty("PRIVACYPOLICYURL", baseUrl() + "privacy-policy");
            // MQTT only when a broker was given (useMqttBroker): the app then takes live positions from it
            bean.addProperty("is_mqtt_enable", mqttBroker != null);
            if (mqttBroker != null) {
                bean.add("mqtt_info", mqttBroker);
            }
            // updateScreenProject (project switch) sets the project the next login answers.
            JsonObject switched = kept.get("getScreenProject");
            if (switched != null && switched.has("project_id")) {
                bean.add("selected_project", switched.get("project_id"));
            }
            // and the startup screen (the profile's startup screen page sends screen_id)
            if (switched != null && switched.has("screen_id")) {
                bean.add("selected_screen", switched.get("screen_id"));
            }
            // the live map's "show today's path" (saveShowTodayPath, kept as getShowTodayPath)
            JsonObject todayPath = kept.get("getShowTodayPath");
            if (todayPath != null && todayPath.has("show_today_path")) {
                bean.add("show_today_path", todayPath.get("show_today_path"));
            }
            // the report views the user chose (setReportViewSelection), by screen
            JsonArray views = new JsonArray();
            reportViews.values().forEach(views::add);
            bean.add("report_view_mode", views);
            data.add(bean);
            // the language the profile set last (setUserLanguages, kept as getUserLanguages), else English
            JsonObject language = kept.get("getUserLanguages");
            res.addProperty("LNGCODE", language != null && language.has("code") ? language.get("code").getAsString() : "en");
            res.addProperty("title", "");
            res.addProperty("updatetext", "");
            res.addProperty("exittext", "");
        }
        return res;
    }

    private JsonObject envelope(String method, JsonElement data, boolean ok, String msg) {
        JsonObject res = new JsonObject();
        if (envelopeMethods.contains(method)) {
            JsonObject inner = new JsonObject();
            inner.addProperty("vehicle_info", "");
            inner.add("data_rows", data);
            res.addProperty("result", ok ? 1 : 0);
            res.addProperty("message", msg);
            res.add("data", inner);
        } else {
            res.addProperty("RESULT", ok ? "SUCCESS" : "FAIL");
            res.add("DATA", data);
            res.addProperty("MSG", msg);
        }
        return res;
    }

    private JsonElement empty(String method) {
        return objectMethods.contains(method) ? new JsonObject() : new JsonArray();
    }

    private JsonElement dataOf(String method) {
        JsonElement data = methods.get(method);
        if (data != null && data.isJsonPrimitive() && data.getAsString().startsWith("@")) {
            return dataOf(data.getAsString().substring(1));
        }
        return data == null ? empty(method) : data;
    }

    /** The list a store changes, made from its data on first change and kept from then on. */
    private JsonArray rows(String list) {
        return lists.computeIfAbsent(list, k -> expand(dataOf(k), null, new JsonObject()).getAsJsonArray());
    }

    private void store(JsonObject spec, JsonObject req) {
        JsonArray rows = rows(spec.get("list").getAsString());
        String id = spec.get("id").getAsString();
        String key = text(req, spec.has("param") ? spec.get("param").getAsString() : id);
        JsonObject row = find(rows, id, key);
        if (spec.has("mode") && spec.get("delete").getAsString().equalsIgnoreCase(text(req, spec.get("mode").getAsString()))) {
            if (row != null) {
                rows.remove(row);
            }
            return;
        }
        if (row == null) {
            row = spec.has("defaults") ? spec.getAsJsonObject("defaults").deepCopy() : new JsonObject();
            long next = 1;
            boolean numeric = rows.size() == 0;
            for (JsonElement r : rows) {
                JsonElement v = r.getAsJsonObject().get(id);
                numeric = v != null && v.getAsJsonPrimitive().isNumber();
                next = Math.max(next, v == null ? 0 : Long.parseLong(v.getAsString()) + 1);
            }
            row.add(id, numeric ? new JsonPrimitive(next) : new JsonPrimitive(String.valueOf(next)));
            rows.add(row);
        }
        Map<String, String> fields = new HashMap<>();
        if (spec.has("copy")) {
            spec.getAsJsonArray("copy").forEach(f -> fields.put(f.getAsString(), f.getAsString()));
        }
        if (spec.has("map")) {
            spec.getAsJsonObject("map").entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().getAsString()));
        }
        // "only": a call whose param has that value (e.g. an announcement's edit, mode 1) changes just the fields of its map
        JsonObject only = spec.has("only") ? spec.getAsJsonObject("only") : null;
        if (only != null && only.get("value").getAsString().equals(text(req, only.get("param").getAsString()))) {
            fields.clear();
            only.getAsJsonObject("map").entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().getAsString()));
        }
        for (Map.Entry<String, String> f : fields.entrySet()) {
            JsonElement value = param(req, f.getValue());
            if (value != null) {
                row.add(f.getKey(), value);
            }
        }
        if (spec.has("detail")) {
            // fields of this call that the detail method answers for the row's id
            JsonObject detail = spec.getAsJsonObject("detail");
            JsonObject saved = details.computeIfAbsent(detail.get("method").getAsString() + "#" + row.get(id).getAsString(), k -> new JsonObject());
            for (JsonElement f : detail.getAsJsonArray("copy")) {
                JsonElement value = param(req, f.getAsString());
                if (value != null) {
                    saved.add(f.getAsString(), value);
                }
            }
        }
    }

    /** What stores with a "detail" kept, by detail method and row id. */
    private final Map<String, JsonObject> details = new HashMap<>();

    /** validateExpression: the formula evaluated at x = 100 (DATA value), or refused with the place where it breaks. */
    private JsonObject expression(JsonObject req) {
        Formula formula = new Formula(String.valueOf(text(req, "formula")).replace(" ", ""), 100);
        try {
            double value = formula.sum();
            if (formula.at < formula.text.length()) {
                throw new IllegalArgumentException("unexpected '" + formula.text.charAt(formula.at) + "' at " + (formula.at + 1));
            }
            JsonObject data = new JsonObject();
            data.addProperty("value", value == Math.rint(value) ? String.valueOf(Math.round(value)) : String.valueOf(Math.round(value * 100) / 100.0));
            return envelope("validateExpression", data, true, "");
        } catch (IllegalArgumentException e) {
            return envelope("validateExpression", new JsonObject(), false, "Invalid formula: " + e.getMessage());
        }
    }

    /** A formula in x: sum = product {+|- product}, product = factor {*|/ factor}, factor = [+|-] (number | x | (sum)). */
    private static final class Formula {
        final String text;
        final double x;
        int at;

        Formula(String text, double x) {
            this.text = text;
            this.x = x;
        }

        double sum() {
            double v = product();
            while (at < text.length() && (text.charAt(at) == '+' || text.charAt(at) == '-')) {
                v = text.charAt(at++) == '+' ? v + product() : v - product();
            }
            return v;
        }

        double product() {
            double v = factor();
            while (at < text.length() && (text.charAt(at) == '*' || text.charAt(at) == '/')) {
                boolean times = text.charAt(at++) == '*';
                double r = factor();
                if (!times && r == 0) {
                    throw new IllegalArgumentException("division by zero at " + at);
                }
                v = times ? v * r : v / r;
            }
            return v;
        }

        double factor() {
            if (at >= text.length()) {
                throw new IllegalArgumentException("a value is missing at the end");
            }
            char c = text.charAt(at);
            if (c == '+' || c == '-') {
                at++;
                return c == '-' ? -factor() : factor();
            }
            if (c == '(') {
                at++;
                double v = sum();
                if (at >= text.length() || text.charAt(at) != ')') {
                    throw new IllegalArgumentException("')' is missing at " + (at + 1));
                }
                at++;
                return v;
            }
            if (c == 'x' || c == 'X') {
                at++;
                return x;
            }
            int start = at;
            while (at < text.length() && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.')) {
                at++;
            }
            try {
                return Double.parseDouble(text.substring(start, at));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("unexpected '" + c + "' at " + (start + 1));
            }
        }
    }

    private static JsonObject find(JsonArray rows, String id, String key) {
        for (JsonElement r : rows) {
            JsonElement v = r.getAsJsonObject().get(id);
            if (key != null && v != null && v.getAsString().equals(key)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** Fills a template: $each/$one rows, $names and @method references (see the top of this file). */
    private JsonElement expand(JsonElement t, JsonObject item, JsonObject req) {
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            t.getAsJsonArray().forEach(e -> out.add(expand(e, item, req)));
            return out;
        }
        if (t.isJsonObject()) {
            JsonObject o = t.getAsJsonObject();
            if (o.has("$by")) {
                // one template per value of a request field (e.g. screen_id: a summary and its detail share a method)
                JsonElement picked = o.get(String.valueOf(text(req, o.get("$by").getAsString())));
                return expand(picked == null ? o.get("$else") : picked, item, req);
            }
            boolean one = o.has("$one"), last = o.has("$last");
            if (one || last || o.has("$each")) {
                JsonArray out = new JsonArray();
                Set<String> wanted = o.has("param") ? picks(text(req, o.get("param").getAsString())) : null;
                String key = o.has("key") ? o.get("key").getAsString() : "id";
                // "within": the events that begin from the row's event's start to its end (a trip's idles and alerts)
                long[] range = range(item, req, o.has("within"));
                List<JsonObject> listed = items(o.get(one ? "$one" : last ? "$last" : "$each").getAsString(), range);
                if (o.has("sort") && o.get("sort").isJsonObject()) {
                    // "sort": {"field", "order": template}: the rows in the order the template's comma-separated values give
                    // their field (a saved order, e.g. the OBD rows'); rows it doesn't name after them, as they were
                    JsonElement order = expand(o.getAsJsonObject("sort").get("order"), item, req);
                    List<String> named = Arrays.asList((order.isJsonPrimitive() ? order.getAsString() : "").split(","));
                    String field = o.getAsJsonObject("sort").get("field").getAsString();
                    listed.sort(java.util.Comparator.comparingInt(x -> {
                        int at = named.indexOf(x.get(field).getAsString());
                        return at < 0 ? named.size() : at;
                    }));
                } else if (o.has("sort")) {
                    // "sort": the rows in the order of that field (e.g. events by millis, oldest first)
                    listed.sort(java.util.Comparator.comparingDouble(x -> x.get(o.get("sort").getAsString()).getAsDouble()));
                }
                Set<String> seen = new HashSet<>();
                // "where": a condition, or a list of them, that the row must meet (see holds); "distinct": the first row of each value
                JsonArray where = !o.has("where") ? new JsonArray() : o.get("where").isJsonArray() ? o.getAsJsonArray("where") : new JsonArray();
                if (o.has("where") && !o.get("where").isJsonArray()) {
                    where.add(o.get("where"));
                }
                for (JsonObject it : o.has("near") ? near(listed, o.get("near").getAsString(), req) : listed) {
                    // the row as its template sees it: the outer row's values and the event's
                    JsonObject merged = item == null ? it : item.deepCopy();
                    if (item != null) {
                        it.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
                    }
                    if (o.has("let")) {
                        // "let": values worked out for each row (e.g. a driver's rating) that "where" can test and the row can show
                        o.getAsJsonObject("let").entrySet().forEach(e -> {
                            JsonElement v = expand(e.getValue(), merged, req);
                            it.add(e.getKey(), v);
                            merged.add(e.getKey(), v);
                        });
                    }
                    boolean match = wanted == null || !it.has(key) || wanted.contains(it.get(key).getAsString().toLowerCase(Locale.ENGLISH));
                    // an event list inside a vehicle's row holds that vehicle's events; a list inside a day's row that day's
                    boolean joined = item == null || !it.has("vehicle_id") || !item.has("number")
                            || item.get("id").getAsString().equals(it.get("vehicle_id").getAsString());
                    boolean passes = where.asList().stream().allMatch(w -> holds(it, w.getAsString(), item, req))
                            && (!o.has("distinct") || seen.add(String.valueOf(it.get(o.get("distinct").getAsString()))));
                    if (match && joined && passes) {
                        merged.addProperty("row_no", out.size() + 1); // $row_no: the row's number in its list
                        out.add(expand(o.get("row"), merged, req));
                    }
                }
                if (o.has("top")) {
                    // "top": N, "by": a field of the made rows (e.g. a chart value's y1): the N highest, highest first
                    String by = o.get("by").getAsString();
                    List<JsonElement> ranked = out.asList(); // a live view of the rows: sorted and cut in place
                    ranked.sort((a, b) -> Double.compare(b.getAsJsonObject().get(by).getAsDouble(), a.getAsJsonObject().get(by).getAsDouble()));
                    ranked.subList(Math.min(o.get("top").getAsInt(), ranked.size()), ranked.size()).clear();
                }
                return one || last ? (out.size() > 0 ? out.get(one ? 0 : out.size() - 1) : JsonNull.INSTANCE) : out;
            }
            JsonObject out = new JsonObject();
            o.entrySet().forEach(e -> out.add(e.getKey(), expand(e.getValue(), item, req)));
            return out;
        }
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString() && t.getAsString().contains("$")) {
            String s = t.getAsString();
            Matcher m = TOKEN.matcher(s);
            if (m.matches()) {
                return value(s.substring(1), item, req);
            }
            StringBuilder sb = new StringBuilder();
            m.reset();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(value(m.group().substring(1), item, req).getAsString()));
            }
            return new JsonPrimitive(m.appendTail(sb).toString());
        }
        return t;
    }

    private JsonElement value(String name, JsonObject item, JsonObject req) {
        long now = System.currentTimeMillis();
        if (name.startsWith("req.")) {
            JsonElement v = param(req, name.substring(4));
            return v == null ? new JsonPrimitive("") : v;
        }
        if (name.equals("base_url")) {
            // $base_url: this server's base URL without its last slash (links to its images: "$base_url/camera/...")
            return new JsonPrimitive(baseUrl().substring(0, baseUrl().length() - 1));
        }
        if ((name.equals("now") || name.equals("today") || name.equals("millis")) && (item == null || !item.has(name))) {
            // now, today and millis, unless the row (an event) has its own
            return name.equals("millis") ? new JsonPrimitive(now) : new JsonPrimitive(date(now, name.equals("now")));
        }
        if (name.matches("(count|pct)(:.*)?")) {
            List<JsonObject> vehicles = items("vehicles");
            String status = name.contains(":") ? name.substring(name.indexOf(':') + 1) : null;
            long n = vehicles.stream().filter(v -> status == null || v.get("status").getAsString().equalsIgnoreCase(status)).count();
            return name.startsWith("count") ? new JsonPrimitive(n)
                    : new JsonPrimitive(Math.round(1000.0 * n / Math.max(1, vehicles.size())) / 10.0);
        }
        if (name.startsWith("path:")) {
            return new JsonPrimitive(path(name.split(":"), item, req));
        }
        if (name.matches("p[1-9]:.+")) {
            // pN:<value>: <value> over the N-th time frame back from the request's to date (time_frame weekly: 7 days,
            // else 30), which also gives span_days and span_hours
            long[] r = range(item, req);
            long days = String.valueOf(text(req, "time_frame")).toLowerCase(Locale.ENGLISH).contains("week") ? 7 : 30;
            long end = (r == null ? now : r[1]) - (name.charAt(1) - '1') * days * DAY;
            JsonObject period = req.deepCopy();
            period.addProperty("from_date", end - days * DAY + 1);
            period.addProperty("to_date", end);
            period.addProperty("span_days", days);
            period.addProperty("span_hours", days * 24);
            return value(name.substring(3), item, period);
        }
        if (name.matches("(per|plus|less|times|n|sum|max|min|avg):.+")) {
            // an expression: per|plus|less|times and two terms, or an aggregate (see term), rounded as its outer word says
            String[] parts = name.split(":");
            String op = parts[0];
            int[] at = {OPERATORS.contains(op) ? 1 : 0};
            double a = term(parts, at, item, req, !OPERATORS.contains(op));
            double v = OPERATORS.contains(op) ? apply(op, a, at[0] < parts.length ? term(parts, at, item, req, true) : 0) : a;
            if (op.equals("per") || op.equals("times")) {
                return new JsonPrimitive(Math.round(v * 100) / 100.0);
            }
            if (!op.equals("plus") && !op.equals("less") && v == Math.rint(v)) {
                return new JsonPrimitive(Math.round(v));
            }
            return new JsonPrimitive(Math.round(v * 10) / 10.0);
        }
        if (name.startsWith("join:") || name.startsWith("distinct:")) {
            // join:LIST:FIELD[:modifiers]: the distinct values of FIELD of the events an aggregate would take, joined by ", "
            // (distinct:...: how many there are, e.g. the vehicles that passed a toll)
            String[] parts = name.split(":");
            List<String> names = new ArrayList<>();
            matching(parts[1], Arrays.asList(parts).subList(3, parts.length), item, req).forEach(e -> {
                if (!names.contains(e.get(parts[2]).getAsString())) {
                    names.add(e.get(parts[2]).getAsString());
                }
            });
            return name.startsWith("distinct:") ? new JsonPrimitive(names.size()) : new JsonPrimitive(String.join(", ", names));
        }
        if (name.matches("odometer:(start|end)(:within)?")) {
            // the odometer of the row's vehicle (else the asked vehicle_id) at the start or end of the range (a day's row:
            // that day; "within": of the row's event, e.g. a trip): its fleet.json odometer, read after its last trip, less
            // the distance of its trips that begin later
            String id = vehicleOf(item, req);
            long[] r = range(item, req, name.endsWith("within"));
            long from = r == null || (name.contains("end") && r[1] == Long.MAX_VALUE) ? Long.MAX_VALUE : name.contains("start") ? r[0] : r[1] + 1;
            double reading = vehicle(id).get("odometer").getAsDouble();
            for (JsonObject trip : items("trips", new long[] {from, Long.MAX_VALUE})) {
                reading -= trip.get("vehicle_id").getAsString().equals(id) ? trip.get("distance").getAsDouble() : 0;
            }
            return new JsonPrimitive(Math.round(reading * 10) / 10.0);
        }
        if (name.matches("fuel:(start|end|used|km|mileage)(:within)?")) {
            // fuel:start|end: the fuel level (litres) of the row's vehicle (else the asked vehicle_id) at the range's start or
            // end (":within": the row's event's, e.g. a trip): the level after its last fuel event before then less the litres
            // its trips used since (a trip's share, by distance, of its day's fuel_used), or before its first fuel event that
            // event's level before it plus the litres used until it; fuel:used|km|mileage, in a fuel event's row: the litres
            // used, the km driven and km per litre from the vehicle's previous fuel event (or the range's start, if later) to it
            String id = vehicleOf(item, req);
            long[] r = range(item, req);
            boolean level = name.matches("fuel:(start|end).*"), trip = name.endsWith("within") && item != null && item.has("end_millis");
            long at = trip ? item.get(name.contains("start") ? "millis" : "end_millis").getAsLong() : !level ? item.get("millis").getAsLong()
                    : name.contains("start") ? (r == null ? 0 : r[0]) : r == null || r[1] == Long.MAX_VALUE ? Long.MAX_VALUE : r[1] + 1;
            JsonObject prev = null, next = null;
            for (JsonObject e : items("fuel_events", null)) {
                long m = e.get("millis").getAsLong();
                if (e.get("vehicle_id").getAsString().equals(id) && m < at && (prev == null || m > prev.get("millis").getAsLong())) {
                    prev = e;
                } else if (e.get("vehicle_id").getAsString().equals(id) && m >= at && (next == null || m < next.get("millis").getAsLong())) {
                    next = e;
                }
            }
            long after = prev == null ? Long.MIN_VALUE : prev.get("millis").getAsLong();
            long from = !level ? Math.max(after, r == null ? 0 : r[0]) : prev == null ? at : after;
            long to = level && prev == null && next != null ? next.get("millis").getAsLong() : at;
            double used = 0, km = 0;
            for (JsonObject t : items("trips", new long[] {from, to - 1})) {
                if (t.get("vehicle_id").getAsString().equals(id)) {
                    JsonObject day = new JsonObject();
                    day.addProperty("day_from", midnight(t.get("millis").getAsLong()));
                    day.addProperty("day_to", midnight(t.get("millis").getAsLong()) + DAY - 1);
                    List<String> mine = List.of("vehicle_id=" + id);
                    used += t.get("distance").getAsDouble() * apply("per", aggregate("sum", "fuel_used", "litres", mine, day, req),
                            aggregate("sum", "trips", "distance", mine, day, req));
                    km += t.get("distance").getAsDouble();
                }
            }
            double v = name.contains("used") ? used : name.contains("km") ? km : name.contains("mileage") ? apply("per", km, used)
                    : prev != null ? prev.get("after").getAsDouble() - used : next != null ? next.get("before").getAsDouble() + used : 0;
            return new JsonPrimitive(Math.round(v * 100) / 100.0);
        }
        if (name.matches("balance:(open|debit|close)")) {
            // the account's balance at the start of the range (a day's row: that day), its debit over the range and what is
            // left: fleet.json's balance opens today, and each vehicle is debited debit_cost a day (a day before today opened
            // higher); in a vehicle's row, that vehicle's debit, taken after those of the vehicles listed before it
            long[] r = range(item, req);
            double cost = fleet.get("debit_cost").getAsDouble();
            int vehicles = items("vehicles").size();
            boolean one = item != null && item.has("number");
            double debit = (one ? 1 : vehicles) * cost * items("days", r).size();
            double open = fleet.get("balance").getAsDouble() - vehicles * cost * Math.round((midnight(r == null ? now : r[0]) - midnight(now)) / (double) DAY)
                    - (one ? (item.get("row_no").getAsInt() - 1) * debit : 0);
            double v = name.endsWith("open") ? open : name.endsWith("debit") ? debit : open - debit;
            return v == Math.rint(v) ? new JsonPrimitive(Math.round(v)) : new JsonPrimitive(Math.round(v * 100) / 100.0);
        }
        if (name.startsWith("date:")) {
            // date:<value>: a value in millis as its date, dd-MM-yyyy (e.g. when a payment's plan ends: "$date:plus:millis:times:plan_days:86400000")
            return new JsonPrimitive(date(value(name.substring(5), item, req).getAsLong(), false));
        }
        if (name.startsWith("round:")) {
            // a value rounded to a whole number (for a field the app reads as an int)
            return new JsonPrimitive(Math.round(value(name.substring(6), item, req).getAsDouble()));
        }
        if (name.startsWith("hm:")) {
            // minutes of a value as hh:mm
            long minutes = Math.round(value(name.substring(3), item, req).getAsDouble());
            return new JsonPrimitive(String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60));
        }
        if (item != null && item.has(name)) {
            return item.get(name);
        }
        return fleet.has(name) ? fleet.get(name) : new JsonPrimitive("$" + name);
    }

    private static final Set<String> OPERATORS = Set.of("per", "plus", "less", "times");
    private static final Set<String> AGGREGATES = Set.of("n", "sum", "max", "min", "avg");

    /**
     * One term of an expression, from part at[0] on (at[0] moves past it): an operator (per: the first divided by the
     * second, 0 when that is 0; plus, less, times) and its two terms; an aggregate (n:LIST, sum|max|min|avg:LIST:FIELD)
     * and its modifiers ("within", field=value, or a request field: a plain word that no term follows, unless the
     * aggregate is the expression's last term); a number; or a name: the row's value, else the request's field, else
     * fleet.json's (hh:mm as minutes, none as 0).
     */
    private double term(String[] p, int[] at, JsonObject item, JsonObject req, boolean last) {
        String w = p[at[0]++];
        if (OPERATORS.contains(w)) {
            double a = term(p, at, item, req, false);
            return apply(w, a, at[0] < p.length ? term(p, at, item, req, last) : 0);
        }
        if (AGGREGATES.contains(w) && at[0] < p.length) {
            String list = p[at[0]++];
            String field = w.equals("n") ? null : p[at[0]++];
            List<String> modifiers = new ArrayList<>();
            while (at[0] < p.length && (p[at[0]].equals("within") || CONDITION.matcher(p[at[0]]).find()
                    || !OPERATORS.contains(p[at[0]]) && !AGGREGATES.contains(p[at[0]]) && !p[at[0]].matches("-?[\\d.]+")
                    && (last || at[0] < p.length - 1))) {
                modifiers.add(p[at[0]++]);
            }
            return aggregate(w, list, field, modifiers, item, req);
        }
        if (w.matches("-?[\\d.]+")) {
            return Double.parseDouble(w);
        }
        JsonElement v = item != null && item.has(w) ? item.get(w) : param(req, w) != null ? param(req, w) : fleet.get(w);
        String s = v == null || v.isJsonNull() ? "" : v.getAsString().trim();
        if (s.matches("\\d+:\\d{2}")) {
            return Integer.parseInt(s.split(":")[0]) * 60 + Integer.parseInt(s.split(":")[1]);
        }
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static double apply(String operator, double a, double b) {
        return operator.equals("per") ? (b == 0 ? 0 : a / b) : operator.equals("plus") ? a + b : operator.equals("less") ? a - b : a * b;
    }

    /**
     * n|sum|max|min|avg of LIST's FIELD over the events of the row's vehicle (all vehicles outside one) in the range.
     * Modifiers: field=value (either side @name: the row's value) keeps only the events that match it; "within" only the
     * events that begin from the row's event's start to its end (a trip's idles, the stop it ends in); a request field
     * only the events of the vehicle(s) it asks for (e.g. inside a day's row).
     */
    private double aggregate(String kind, String list, String field, List<String> modifiers, JsonObject item, JsonObject req) {
        double total = 0;
        double max = 0;
        double min = 0;
        int n = 0;
        for (JsonObject e : matching(list, modifiers, item, req)) {
            double v = field != null ? e.get(field).getAsDouble() : 1;
            total += v;
            max = n == 0 ? v : Math.max(max, v);
            min = n == 0 ? v : Math.min(min, v);
            n++;
        }
        return kind.equals("n") ? n : kind.equals("sum") ? total : kind.equals("max") ? max : kind.equals("min") ? min : n == 0 ? 0 : total / n;
    }

    /** The events of LIST that an aggregate's modifiers keep (see aggregate). */
    private List<JsonObject> matching(String list, List<String> modifiers, JsonObject item, JsonObject req) {
        List<String> only = new ArrayList<>();
        String wanted = null;
        for (String m : modifiers) {
            if (CONDITION.matcher(m).find()) {
                only.add(m);
            } else if (!m.equals("within")) {
                wanted = text(req, m);
            }
        }
        Set<String> asked = picks(wanted);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : items(list, range(item, req, modifiers.contains("within")))) {
            String vehicle = e.has("vehicle_id") ? e.get("vehicle_id").getAsString() : null;
            if ((asked == null || asked.contains(String.valueOf(vehicle).toLowerCase(Locale.ENGLISH))) && only.stream().allMatch(o -> holds(e, o, item, req))
                    && (item == null || !item.has("number") || vehicle == null || item.get("id").getAsString().equals(vehicle))) {
                out.add(e);
            }
        }
        return out;
    }

    private static final Pattern CONDITION = Pattern.compile("^(@?\\w+)(>=|<=|!=|=|>|<)(.*)$");

    /**
     * Whether a row meets a condition: "field" (a true value), or "field OP value", OP one of = != > < >= <=. The value
     * is a number or text, "@name" the outer row's value, or "req.name" the request's field: any of the values it picks
     * (comma-separated or a JSON list; none, 0, -1 or "all" picks all) for =, its number for the others. A left side of
     * "@name" is the outer row's value that names the field.
     */
    private static boolean holds(JsonObject row, String condition, JsonObject item, JsonObject req) {
        Matcher c = CONDITION.matcher(condition);
        if (!c.find()) {
            return truth(row.get(condition));
        }
        JsonElement field = row.get(refer(c.group(1), item));
        String have = field == null || field.isJsonNull() ? "null" : field.isJsonPrimitive() ? field.getAsString() : field.toString();
        String op = c.group(2);
        String want = c.group(3).startsWith("req.") ? text(req, c.group(3).substring(4)) : refer(c.group(3), item);
        if (op.equals("=") || op.equals("!=")) {
            Set<String> any = c.group(3).startsWith("req.") ? picks(want) : Set.of(String.valueOf(want).toLowerCase(Locale.ENGLISH));
            return any == null || any.contains(have.toLowerCase(Locale.ENGLISH)) == op.equals("=");
        }
        if (want == null || want.isBlank()) {
            return true;
        }
        int order = Double.compare(number(have), number(want));
        return op.equals(">") ? order > 0 : op.equals("<") ? order < 0 : op.equals(">=") ? order >= 0 : order <= 0;
    }

    /** The values a request field picks (comma-separated or a JSON list, lower case), or null when it picks all (none, 0, -1 as the device-type dialogs' All, "all"). */
    private static Set<String> picks(String wanted) {
        String list = wanted == null ? "" : wanted.replaceAll("[\\[\\]\"]", "").trim();
        if (list.isEmpty() || list.equals("0") || list.equals("-1") || list.equalsIgnoreCase("all")) {
            return null;
        }
        Set<String> out = new HashSet<>();
        Arrays.stream(list.split(",")).map(x -> x.trim().toLowerCase(Locale.ENGLISH)).forEach(out::add);
        return out;
    }

    /** A value as a number: hh:mm as minutes, none as 0. */
    private static double number(String s) {
        String t = s == null ? "" : s.trim();
        if (t.matches("\\d+:\\d{2}")) {
            return Integer.parseInt(t.split(":")[0]) * 60 + Integer.parseInt(t.split(":")[1]);
        }
        return t.isEmpty() || t.equals("null") ? 0 : Double.parseDouble(t);
    }

    /**
     * path:LIST:FIELD, the route of the events of LIST (their start and end points, or their point) of the vehicle that the
     * request's FIELD names, in the range and in time order, as an encoded polyline (the Google polyline format the app decodes).
     */
    private String path(String[] spec, JsonObject item, JsonObject req) {
        String wanted = text(req, spec[2]);
        StringBuilder out = new StringBuilder();
        long[] last = {0, 0};
        List<JsonObject> events = items(spec[1], range(item, req));
        // in the order they happened, as the route was driven (the lists are kept by vehicle)
        events.sort(java.util.Comparator.comparingLong(x -> x.has("millis") ? x.get("millis").getAsLong() : 0));
        for (JsonObject e : events) {
            if (wanted != null && !wanted.equals(e.get("vehicle_id").getAsString())) {
                continue;
            }
            for (String at : e.has("start_lat") ? new String[] {"start_", "end_"} : new String[] {""}) {
                double[] point = {e.get(at + "lat").getAsDouble(), e.get(at + (e.has(at + "lng") ? "lng" : "lon")).getAsDouble()};
                for (int i = 0; i < 2; i++) {
                    long e5 = Math.round(point[i] * 1e5);
                    long step = (e5 - last[i]) << 1;
                    step = e5 < last[i] ? ~step : step;
                    last[i] = e5;
                    while (step >= 0x20) {
                        out.append((char) ((0x20 | (step & 0x1f)) + 63));
                        step >>= 5;
                    }
                    out.append((char) (step + 63));
                }
            }
        }
        return out.toString();
    }

    /**
     * "near": the rows (lat, lon) within the request's range (km) of the asked vehicle ("vehicle_id": its fleet.json
     * position) or of the request's latitude/longitude, nearest first, each with its distance as "km" (1 decimal).
     */
    private List<JsonObject> near(List<JsonObject> rows, String from, JsonObject req) {
        JsonObject at = from.equals("vehicle_id") ? vehicle(text(req, "vehicle_id")) : null;
        double lat = at != null ? at.get("lat").getAsDouble() : Double.parseDouble(text(req, "latitude"));
        double lon = at != null ? at.get("lon").getAsDouble() : Double.parseDouble(text(req, "longitude"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            double dLat = Math.toRadians(row.get("lat").getAsDouble() - lat), dLon = Math.toRadians(row.get("lon").getAsDouble() - lon);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(row.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
            double km = 2 * 6371.0 * Math.asin(Math.sqrt(h));
            if (km <= Double.parseDouble(text(req, "range"))) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("km", Math.round(km * 10) / 10.0);
                out.add(copy);
            }
        }
        out.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        return out;
    }

    /** The rows of a fleet.json list; vehicles get their subscription and last-update values added. */
    private List<JsonObject> items(String name) {
        return items(name, null);
    }

    /**
     * The rows of a fleet.json list. "days" are the days of the range (date, day_from, day_to). An event (a row with
     * vehicle_id, days_ago and time) gets its date, date_time and millis and its vehicle's values, and is kept only inside
     * the range (from and to millis), when there is one.
     */
    private List<JsonObject> items(String name, long[] range) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        if (name.equals("days")) {
            long first = range == null ? midnight(now) : midnight(range[0]);
            long last = range == null ? first : Math.min(midnight(range[1]), first + 31L * DAY);
            for (long day = first; day <= last; day += DAY) {
                JsonObject d = new JsonObject();
                d.addProperty("date", date(day, false));
                d.addProperty("day_from", day);
                d.addProperty("day_to", day + DAY - 1);
                out.add(d);
            }
            return out;
        }
        List<JsonObject> vehicles = name.equals("vehicles") ? null : items("vehicles");
        // a name that fleet.json lacks is a store's list as the app's calls left it, else another method's DATA list
        JsonElement source = fleet.has(name) ? fleet.get(name) : lists.containsKey(name) ? lists.get(name) : expand(dataOf(name), null, new JsonObject());
        for (JsonElement e : source.isJsonArray() ? source.getAsJsonArray() : new JsonArray()) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (v.has("days_ago")) {
                String[] hm = v.has("time") ? v.get("time").getAsString().split(":") : new String[] {"0", "0"};
                long at = midnight(now) - v.get("days_ago").getAsLong() * DAY
                        + (Long.parseLong(hm[0]) * 60 + Long.parseLong(hm[1])) * 60_000L;
                if (range != null && (at < range[0] || at > range[1])) {
                    continue;
                }
                if (!v.has("end_time") && v.has("duration") && v.get("duration").getAsJsonPrimitive().isNumber()) {
                    // an event with a duration (minutes) and no end time ends that long after its time
                    long end = (Long.parseLong(hm[0]) * 60 + Long.parseLong(hm[1]) + v.get("duration").getAsLong()) % (24 * 60);
                    v.addProperty("end_time", String.format(Locale.ROOT, "%02d:%02d", end / 60, end % 60));
                } else if (v.has("end_time") && !v.has("duration") && v.get("end_time").getAsString().matches("\\d{1,2}:\\d{2}")) {
                    // and one with an end time and no duration lasts from its time to its end time
                    String[] end = v.get("end_time").getAsString().split(":");
                    long minutes = Long.parseLong(end[0]) * 60 + Long.parseLong(end[1]) - Long.parseLong(hm[0]) * 60 - Long.parseLong(hm[1]);
                    v.addProperty("duration", minutes < 0 ? minutes + 24 * 60 : minutes);
                }
                JsonObject event = new JsonObject();
                vehicles.stream().filter(x -> v.has("vehicle_id") && x.get("id").getAsString().equals(v.get("vehicle_id").getAsString())).findFirst()
                        .ifPresent(x -> x.entrySet().forEach(f -> event.add(f.getKey(), f.getValue())));
                v.entrySet().forEach(f -> event.add(f.getKey(), f.getValue()));
                event.addProperty("date", date(at, false));
                event.addProperty("date_time", date(at, true));
                event.addProperty("millis", at);
                if (v.has("end_time") && !v.has("end_millis") && v.get("end_time").getAsString().matches("\\d{1,2}:\\d{2}")) {
                    // an event with an end time (hh:mm, same day or the next) gets its end as millis too
                    String[] end = v.get("end_time").getAsString().split(":");
                    long endAt = midnight(at) + (Long.parseLong(end[0]) * 60 + Long.parseLong(end[1])) * 60_000L;
                    event.addProperty("end_millis", endAt < at ? endAt + DAY : endAt);
                }
                out.add(event);
                continue;
            }
            if (name.equals("vehicles")) {
                boolean paid = paidVehicles.contains(v.get("id").getAsString());
                v.addProperty("paid", paid);
                v.addProperty("expired", !paid);
                v.addProperty("expiry_status", paid ? 1 : 0);
                v.addProperty("is_expire", !paid);
                v.addProperty("expire_day_count", paid ? "365" : "0");
                v.addProperty("subscription", paid ? "Active" : "Expired");
                v.addProperty("parked", parkedVehicles.contains(v.get("id").getAsString()));
                if (paid) {
                    v.addProperty("expiry_date", date(now + 365L * 24 * 3600 * 1000, false));
                }
                long last = now - v.get("minutes_ago").getAsLong() * 60_000L;
                v.addProperty("last_update", date(last, true));
                v.addProperty("last_update_millis", last);
                // the status as the app's status filter numbers it (fleet/dashboard-events.json "status_codes": the index is the code)
                if (fleet.has("status_codes")) {
                    v.addProperty("status_code", fleet.getAsJsonArray("status_codes").asList().indexOf(v.get("status")));
                }
            }
            out.add(v);
        }
        return out;
    }

    private static final long DAY = 24L * 3600 * 1000;
    private static final String[] DATE_FORMATS = {"dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy", "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy", "dd MMM yyyy HH:mm", "dd MMM yyyy"};

    private static long midnight(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** A date the app sent, in any of its formats or as millis; null when there is none. */
    private static Long parseDate(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        if (text.trim().matches("\\d{10,13}")) {
            long n = Long.parseLong(text.trim());
            return n < 100_000_000_000L ? n * 1000 : n;
        }
        for (String format : DATE_FORMATS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(format, Locale.ENGLISH);
                f.setLenient(false);
                java.text.ParsePosition at = new java.text.ParsePosition(0);
                Date d = f.parse(text.trim(), at);
                if (d != null && at.getIndex() == text.trim().length()) {
                    return d.getTime();
                }
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }

    /**
     * The time range of a row: a day's row (day_from, day_to) is that day; else the request's from/to date (a date
     * without a time runs to the end of its day); null when the request names none.
     */
    private static long[] range(JsonObject item, JsonObject req) {
        if (item != null && item.has("day_from")) {
            return new long[] {item.get("day_from").getAsLong(), item.get("day_to").getAsLong()};
        }
        Long from = null;
        Long to = null;
        for (String name : new String[] {"from_date", "from_date_time", "fromtime", "start_date", "date"}) {
            from = from != null ? from : parseDate(text(req, name));
        }
        // date_time (the expense form's date and time) ends a range that has no start: what a vehicle had by then
        for (String name : new String[] {"to_date", "to_date_time", "totime", "end_date", "date", "date_time"}) {
            String t = text(req, name);
            Long d = to != null ? null : parseDate(t);
            if (d != null) {
                to = t.trim().length() <= 11 ? d + DAY - 1 : d;
            }
        }
        if (from == null && to == null) {
            return null;
        }
        return new long[] {from == null ? 0 : from, to == null ? Long.MAX_VALUE : to};
    }

    /** The id of the row's vehicle, else of the vehicle the request asks for (vehicle_id). */
    private static String vehicleOf(JsonObject item, JsonObject req) {
        return item != null && item.has("number") ? item.get("id").getAsString() : text(req, "vehicle_id");
    }

    /** The range of a row (range(item, req)), or with within, of the row's event when it has an end (a trip's start to its end). */
    private static long[] range(JsonObject item, JsonObject req, boolean within) {
        return within && item != null && item.has("end_millis")
                ? new long[] {item.get("millis").getAsLong(), item.get("end_millis").getAsLong()} : range(item, req);
    }

    /** A filter's part: @name is that value of the row (e.g. an expense widget's line), else the text itself. */
    private static String refer(String part, JsonObject item) {
        return part.startsWith("@") && item != null && item.has(part.substring(1)) ? item.get(part.substring(1)).getAsString() : part;
    }

    private static boolean truth(JsonElement v) {
        return v != null && !v.isJsonNull() && (v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : !v.getAsString().isEmpty()
                && !v.getAsString().equals("0") && !v.getAsString().equalsIgnoreCase("false"));
    }

    private static String date(long millis, boolean withTime) {
        return new SimpleDateFormat(withTime ? "dd-MM-yyyy HH:mm:ss" : "dd-MM-yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /** A request field by name, whatever its case and underscores (UserId, userId, user_id). */
    private static JsonElement param(JsonObject req, String name) {
        String want = name.replace("_", "").toLowerCase(Locale.ENGLISH);
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (e.getKey().replace("_", "").toLowerCase(Locale.ENGLISH).equals(want)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String text(JsonObject req, String name) {
        JsonElement v = param(req, name);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** The request's fields: a JSON body as it is, form and multipart fields as strings (a file part as its file name). */
    private static JsonObject request(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject req = new JsonObject();
        if (type.contains("json") || text.startsWith("{")) {
            JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
            } else {
                req.add("body", json);
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
                if (name.find()) {
                    Matcher file = PART_FILE.matcher(part.substring(0, split));
                    String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                    req.addProperty(name.group(1), file.find() ? file.group(1)
                            : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            form(text).forEach(req::addProperty);
        }
        // a field holding a JSON object as text (e.g. a form's "data", a JSON body's customization_details) also gives its
        // members as fields
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(req.entrySet())) {
            String value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : "";
            if (value.startsWith("{")) {
                try {
                    JsonParser.parseString(value).getAsJsonObject().entrySet().forEach(m -> {
                        if (!req.has(m.getKey())) {
                            req.add(m.getKey(), m.getValue());
                        }
                    });
                } catch (RuntimeException notJson) {
                    // plain text that starts with a brace
                }
            }
        }
        return req;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static JsonObject read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject o = JsonParser.parseReader(reader).getAsJsonObject();
            o.remove("_about");
            return o;
        }
    }
}
