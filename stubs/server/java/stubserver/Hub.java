// Stand-in for the app's backend (NOT the real one): the SignalR hub (JSON hub protocol over WebSocket, negotiation
// skipped), with the live map positions of the signed-in users. Served through Java-WebSocket.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import stubserver.Store.Playlist;
import stubserver.Store.Session;
import stubserver.Store.User;

import static stubserver.Store.m;

/**
 * Client to hub: authorize(AuthorizeRequest) -> authorized(bool); ping -> pong(true);
 * updateLocationOnMap(MyPointOnMap) -> newUserPoint to the other authorized users within 10 km, nearestUsers back;
 * removeLocationFromMap / disconnect -> userWentOffline(userId); joinPlaylist(id) -> playlistJoined(PlaylistJoinedEvent),
 * leavePlaylist(id) -> playlistLeaved(id). Anything refused is answered by onError(message).
 */
final class Hub extends WebSocketServer {
    private static final char RS = 0x1E;
    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stubserver-hub-ping");
        t.setDaemon(true);
        return t;
    });

    /** One client connection and what the hub knows of it. */
    private static final class Conn {
        boolean handshaken;
        User user;
        String picture = "";
        Double lat, lng;
        Playlist playlist;
    }

    Hub(Store store, InetSocketAddress address) {
        super(address);
        this.store = store;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() {
        start();
        try { started.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        // the client drops a connection that is silent for 30 s, so the hub pings every 10 s
        pinger.scheduleWithFixedDelay(() -> {
            for (WebSocket c : getConnections()) if (c.<Conn>getAttachment() != null && c.<Conn>getAttachment().handshaken) raw(c, "{\"type\":6}");
        }, 10, 10, TimeUnit.SECONDS);
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        pinger.shutdownNow();
        super.stop(timeout);
    }

    @Override public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket c, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().startsWith("/hub")) { c.close(1008, "no hub here"); return; }
        c.setAttachment(new Conn());
    }

    @Override
    public void onClose(WebSocket c, int code, String reason, boolean remote) {
        synchronized (store) { offline(c); }
    }

    @Override public void onError(WebSocket c, Exception e) { }

    /** The Java SignalR client sends its JSON records in binary frames. */
    @Override
    public void onMessage(WebSocket c, ByteBuffer bytes) {
        onMessage(c, StandardCharsets.UTF_8.decode(bytes).toString());
    }

    @Override
    public void onMessage(WebSocket c, String text) {
        Conn conn = c.getAttachment();
        if (conn == null) return;
        synchronized (store) {
            for (String record : text.split(String.valueOf(RS))) {
                if (record.isBlank()) continue;
                JsonObject msg = JsonParser.parseString(record).getAsJsonObject();
                if (!conn.handshaken) {  // {"protocol":"json","version":1}
                    conn.handshaken = true;
                    raw(c, "json".equals(msg.has("protocol") ? msg.get("protocol").getAsString() : null) ? "{}" : "{\"error\":\"only the json protocol\"}");
                    continue;
                }
                int type = msg.get("type").getAsInt();
                if (type == 7) { c.close(); return; }
                if (type != 1 && type != 4) continue;  // pings (6) and anything else need no answer
                String id = msg.has("invocationId") ? msg.get("invocationId").getAsString() : null;
                String error = type == 4 ? "streaming is not supported" : null;
                try {
                    if (error == null) error = invoke(c, conn, msg.get("target").getAsString(), msg.has("arguments") ? msg.getAsJsonArray("arguments") : new JsonArray());
                } catch (RuntimeException e) {
                    error = String.valueOf(e);
                }
                if (error != null) send(c, "onError", error);
                if (id != null) raw(c, StubServer.GSON.toJson(error == null ? m("type", 3, "invocationId", id) : m("type", 3, "invocationId", id, "error", error)));
            }
        }
    }

    /** Runs one hub method; returns an error message or null. */
    private String invoke(WebSocket c, Conn conn, String target, JsonArray args) {
        JsonElement arg = args.size() > 0 ? args.get(0) : null;
        switch (target) {
            case "authorize": {
                JsonObject req = arg != null && arg.isJsonObject() ? arg.getAsJsonObject() : new JsonObject();
                Session session = store.sessionOf(str(req, "token"));
                conn.user = session == null ? null : store.users.get(session.userId);
                if (conn.user != null) {
                    String picture = str(req, "profilePicture");
                    conn.picture = picture != null && !picture.isEmpty() ? picture : conn.user.profilePicture;
                }
                send(c, "authorized", conn.user != null);
                return null;
            }
            case "ping":
                send(c, "pong", true);
                return null;
            default:
        }
        if (conn.user == null) return "not authorized";
        switch (target) {
            case "updateLocationOnMap": {
                JsonObject p = arg.getAsJsonObject();
                conn.lat = num(p, "lat", "latitude");
                conn.lng = num(p, "lng", "longitude");
                if (conn.lat == null || conn.lng == null) return "no lat/lng";
                conn.user.location = conn.lat + "," + conn.lng;
                List<Map<String, Object>> near = new ArrayList<>();
                for (WebSocket o : getConnections()) {
                    Conn other = o.getAttachment();
                    if (!near(conn, other)) continue;
                    if (!conn.user.ghost) send(o, "newUserPoint", point(conn));
                    if (!other.user.ghost) near.add(point(other));
                }
                send(c, "nearestUsers", near);
                return null;
            }
            case "removeLocationFromMap":
                offline(c);
                return null;
            case "joinPlaylist": {
                String id = arg == null ? null : arg.isJsonObject() ? str(arg.getAsJsonObject(), "playlistId", "identifier") : arg.getAsString();
                Playlist p = id == null ? null : store.playlists.get(id);
                if (p == null) return "playlist not found";
                conn.playlist = p;
                send(c, "playlistJoined", m("playlistId", p.id, "path", "/stream/" + p.id));
                return null;
            }
            case "leavePlaylist": {
                String left = conn.playlist == null ? (arg == null ? "" : arg.isJsonObject() ? str(arg.getAsJsonObject(), "playlistId", "identifier") : arg.getAsString()) : conn.playlist.id;
                conn.playlist = null;
                send(c, "playlistLeaved", left);
                return null;
            }
            default:
                return "unknown hub method " + target;
        }
    }

    /** Whether other is another live, authorized user on the map within reach of conn (and no block between them). */
    private boolean near(Conn conn, Conn other) {
        return other != null && other != conn && other.user != null && other.lat != null && other.user.id != conn.user.id
                && !store.blockedEitherWay(conn.user, other.user) && Store.km(conn.lat, conn.lng, other.lat, other.lng) <= Store.HUB_NEAR_KM;
    }

    /** UserPointOnMapEvent. */
    private static Map<String, Object> point(Conn conn) {
        return m("userId", conn.user.id, "location", conn.lat + "," + conn.lng, "profilePicture", conn.picture,
                "playlistIdentifier", conn.playlist == null ? null : conn.playlist.id, "playlistTitle", conn.playlist == null ? null : conn.playlist.title);
    }

    /** Takes c's user off the map and tells the other authorized users. */
    private void offline(WebSocket c) {
        Conn conn = c.getAttachment();
        if (conn == null || conn.user == null || conn.lat == null) return;
        conn.lat = conn.lng = null;
        for (WebSocket o : getConnections()) {
            Conn other = o.getAttachment();
            if (o != c && other != null && other.user != null) send(o, "userWentOffline", conn.user.id);
        }
    }

    static void send(WebSocket c, String target, Object... args) {
        raw(c, StubServer.GSON.toJson(m("type", 1, "target", target, "arguments", args)));
    }

    private static void raw(WebSocket c, String json) {
        if (c.isOpen()) c.send(json + RS);
    }

    private static String str(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n).getAsString();
        return null;
    }

    private static Double num(JsonObject o, String... names) {
        String v = str(o, names);
        return v == null ? null : Double.valueOf(v);
    }
}
