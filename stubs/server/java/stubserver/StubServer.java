// Stand-in for the app's backend (NOT the real one): REST API, upload host, WordPress host and SignalR hub,
// in memory on one loopback port, for tests and local runs. Start (port 0 = a free one): mvn -o -q test-compile &&
// mvn -o -q exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.classpathScope=test -Dexec.arguments=8080
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * URL layout on http://127.0.0.1:port : /api/... REST (Retrofit paths), /upload/{profile,image,music} multipart
 * uploads, /files/<name> (also /image/, /profile/, /thumbnail/ as the CDN hosts' layout) to fetch them back,
 * /wp-json/yedegar/v1/... WordPress, /stream/<playlist> an m3u of a playlist's musics, /hub SignalR (WebSocket).
 * One public port is split by the first request head: WebSocket upgrades go to the hub, the rest to HTTP.
 */
public final class StubServer {
    static final Gson GSON = new Gson();
    final Store store = new Store(this);
    private final Api api = new Api(store);
    private HttpServer http;
    private Hub hub;
    private ServerSocket front;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });

    // ---- Java API for tests ----

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.open(port);
        return s;
    }

    public int port() { return front.getLocalPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    /** The sign-in code last issued to this phone number by POST /api/sendCode, or null. */
    public String codeFor(String phone) { synchronized (store) { return store.codes.get(phone); } }

    /** Lifetime of access tokens issued from now on (refresh tokens live until their session is killed). */
    public void setTokenLifetimeMillis(long millis) { synchronized (store) { store.tokenLifetime = millis; } }

    /** Expires every access token issued so far (the refresh tokens stay good). */
    public void expireAccessTokens() { synchronized (store) { store.tokens.replaceAll((k, t) -> new Store.Token(t.sessionId(), 0)); } }

    /** Gift cards are issued outside the app; this puts one in circulation for consumeGiftCard. */
    public void addGiftCard(String code, int points) { synchronized (store) { store.giftCards.put(code, points); } }

    /** The push token the user with this phone number last sent (POST /api/auth/setFcmToken), or null. */
    public String fcmTokenOf(String phone) {
        synchronized (store) { return store.users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().map(u -> u.fcmToken).orElse(null); }
    }

    /** The phone numbers the last findContacts call sent. */
    public List<String> contactsSent() { synchronized (store) { return new ArrayList<>(store.contactsSent); } }

    /** The next call of this API request (as "GET report/post") answers 503, once: a moment's outage. */
    public void failOnce(String request) { synchronized (store) { failingOnce.add(request); } }
    private final java.util.Set<String> failingOnce = new java.util.HashSet<>();

    /** The hub goes away for a moment (a restart): every client's socket is closed with 1001. */
    public void dropHubClients() { hub.getConnections().forEach(c -> c.close(1001)); }

    /** The hub reports an error to every client (its "error" event: a code and a message). */
    public void sendHubError(int code, String message) { hub.getConnections().forEach(c -> Hub.send(c, "error", code, message)); }

    public void stop() {
        try { front.close(); } catch (IOException ignored) { }
        http.stop(0);
        try { hub.stop(1000); } catch (InterruptedException ignored) { }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on " + s.url() + " (REST " + s.url() + "/api/, hub ws://127.0.0.1:" + s.port() + "/hub)");
        try { new java.util.concurrent.CountDownLatch(1).await(); } catch (InterruptedException e) { s.stop(); }
    }

    // ---- plumbing ----

    private void open(int port) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        hub = new Hub(store, new InetSocketAddress(lo, 0));
        hub.startAndWait();
        front = new ServerSocket(port, 50, lo);
        pool.execute(() -> {
            while (!front.isClosed()) {
                try { Socket c = front.accept(); pool.execute(() -> splice(c)); } catch (IOException e) { return; }
            }
        });
    }

    /** Reads the first request head and pipes the connection to the hub or to the HTTP server. */
    private void splice(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, n = 0;
            while (n < 4 && head.size() < 65536 && (b = in.read()) >= 0) {
                head.write(b);
                n = (b == '\r' || b == '\n') ? n + 1 : 0;
            }
            String h = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            int target = h.contains("upgrade: websocket") ? hub.getPort() : http.getAddress().getPort();
            Socket back = new Socket(InetAddress.getLoopbackAddress(), target);
            back.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pipe(back, client));
            pipe(client, back);
        } catch (IOException e) {
            try { client.close(); } catch (IOException ignored) { }
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) >= 0; ) { out.write(buf, 0, n); out.flush(); }
            to.shutdownOutput();
            if (from.isOutputShutdown()) { from.close(); to.close(); }  // both directions done
        } catch (IOException e) {
            try { from.close(); to.close(); } catch (IOException ignored) { }
        }
    }

    /** A failed request: HTTP status and a message sent as {"message": ...} (the app's BaseResponse). */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;
        Fail(int status, String message) { this(status, message, Store.m("message", message)); }
        Fail(int status, String message, Object body) { super(message); this.status = status; this.body = body; }
    }

    /** One request: verb, path variables, query and form fields, headers, raw body, the signed-in user. */
    static final class Req {
        String method, path;
        final Map<String, String> vars = new HashMap<>(), params = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        byte[] body;
        Store.User me;

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
        String str(String name) {
            String v = vars.containsKey(name) ? vars.get(name) : params.get(name);
            if (v == null) throw new Fail(400, "missing " + name);
            return v;
        }
        String opt(String name, String def) { String v = params.get(name); return v == null ? def : v; }
        int integer(String name) {
            try { return (int) Double.parseDouble(str(name)); } catch (NumberFormatException e) { throw new Fail(400, "bad " + name); }
        }
        double dbl(String name) {
            try { return Double.parseDouble(str(name)); } catch (NumberFormatException e) { throw new Fail(400, "bad " + name); }
        }
        boolean bool(String name) { return Boolean.parseBoolean(opt(name, "false")); }
        /** The page asked for (from 1); 0 when the call has no page parameter, which means all in one page. */
        int page() { return params.containsKey("page") ? Math.max(1, integer("page")) : 0; }
    }

    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** A non-JSON reply (file bytes, playlist text). */
    record Raw(byte[] data, String type) { }

    /** A JSON reply with a status other than 200. */
    record Reply(int status, Object body) { }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getRawPath();
            r.headers = ex.getRequestHeaders();
            r.body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String ct = String.valueOf(r.header("Content-Type")).toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) parseMultipart(r, ct);
            else if (r.body.length > 0 && r.body[0] != '[' && r.body[0] != '{')
                parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
            synchronized (store) {
                if (failingOnce.remove(r.method + " " + r.path.substring(Math.min(5, r.path.length())))) throw new Fail(503, "unavailable");
                if (r.path.startsWith("/api/")) result = api.handle(r, r.path.substring(5));
                else if (r.path.startsWith("/upload/")) result = api.upload(r, r.path.substring(8));
                else if (r.path.startsWith("/wp-json/yedegar/v1/")) result = api.wordPress(r, r.path.substring(20));
                else if (r.path.startsWith("/stream/")) result = new Raw(api.m3u(decode(r.path.substring(8))).getBytes(StandardCharsets.UTF_8), "audio/x-mpegurl");
                else {
                    Store.StoredFile f = store.files.get(decode(r.path.substring(r.path.lastIndexOf('/') + 1)));
                    if (f == null || !r.path.matches("/(files|image|profile|thumbnail)/[^/]+")) throw new Fail(404, "no such file");
                    boolean thumb = r.path.startsWith("/thumbnail/") && f.thumbnail != null;
                    result = new Raw(thumb ? f.thumbnail : f.data, thumb ? "image/jpeg" : f.contentType);
                }
            }
            if (result instanceof Reply) {
                status = ((Reply) result).status();
                result = ((Reply) result).body();
            }
        } catch (Fail f) {
            status = f.status;
            result = f.body;
        } catch (RuntimeException e) {
            status = 500;
            result = Store.m("message", String.valueOf(e));
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw(GSON.toJson(result == null ? Map.of() : result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Content-Type", raw.type());
        // one request per connection, so each connection is routed (HTTP or hub) by its first head
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, raw.data().length == 0 ? -1 : raw.data().length);
        if (raw.data().length > 0) ex.getResponseBody().write(raw.data());
        ex.close();
    }

    static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: each part's name, filename, type and bytes; text parts also go to params. */
    private static void parseMultipart(Req r, String ct) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        // boundary is matched case-insensitively because ct was lower-cased
        String lower = all.toLowerCase(Locale.ROOT);
        List<Integer> cuts = new ArrayList<>();
        for (int i = lower.indexOf(boundary); i >= 0; i = lower.indexOf(boundary, i + boundary.length())) cuts.add(i);
        for (int k = 0; k + 1 < cuts.size(); k++) {
            int start = all.indexOf("\r\n", cuts.get(k)) + 2, headEnd = all.indexOf("\r\n\r\n", start);
            if (start < 2 || headEnd < 0 || headEnd > cuts.get(k + 1)) continue;
            Part p = new Part();
            for (String line : all.substring(start, headEnd).split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition")) {
                    p.name = field(line, "name");
                    p.filename = field(line, "filename");
                } else if (l.startsWith("content-type:")) p.contentType = line.substring(13).trim();
            }
            int end = cuts.get(k + 1) - 2;
            p.data = java.util.Arrays.copyOfRange(r.body, headEnd + 4, Math.max(headEnd + 4, end));
            if (p.name == null) continue;
            r.parts.put(p.name, p);
            if (p.filename == null) r.params.putIfAbsent(p.name, new String(p.data, StandardCharsets.UTF_8));
        }
    }

    private static String field(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }
}
