// Stand-in for a Snapcast server's JSON-RPC control port (NOT a real Snapcast server): one group with one
// stream per playlist that plays; answers Server.GetStatus and tells every control client of a new player.
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Snapcast {
    private final ServerSocket socket;
    private final List<PrintWriter> clients = new CopyOnWriteArrayList<>();
    private volatile String stream = "default";

    private Snapcast(ServerSocket socket) {
        this.socket = socket;
    }

    /** Listens on this machine (port 0: any free one). */
    public static Snapcast start(int port) throws IOException {
        Snapcast s = new Snapcast(new ServerSocket(port, 50, java.net.InetAddress.getLoopbackAddress()));
        Thread t = new Thread(s::accept, "stubserver-snapcast");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public int port() { return socket.getLocalPort(); }

    /** Points the app's Snapcast client at this stand-in: its host and its control port less one, as the client adds one. */
    public void configure() {
        System.setProperty("yedegar.snapcast.host", "127.0.0.1");
        System.setProperty("yedegar.snapcast.port", String.valueOf(port() - 1));
    }

    /** How many control clients are connected. */
    public int connections() { return clients.size(); }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                Thread t = new Thread(() -> serve(c), "stubserver-snapcast-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket c) {
        try (c) {
            PrintWriter out = new PrintWriter(c.getOutputStream(), true, StandardCharsets.UTF_8);
            clients.add(out);
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String id = line.replaceAll(".*\"id\"\\s*:\\s*(\\d+).*", "$1");
                if (line.contains("Server.GetStatus")) out.print("{\"id\":" + id + ",\"jsonrpc\":\"2.0\",\"result\":{\"server\":" + status() + "}}\r\n");
                out.flush();
            }
            clients.remove(out);
        } catch (IOException ignored) {
        }
    }

    private String status() {
        return "{\"groups\":[{\"id\":\"g1\",\"stream_id\":\"" + stream + "\",\"muted\":false,\"clients\":[{\"id\":\"app\",\"connected\":true,"
                + "\"config\":{\"volume\":{\"percent\":100,\"muted\":false}}}]}],\"streams\":[{\"id\":\"" + stream + "\",\"status\":\"playing\"}]}";
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
