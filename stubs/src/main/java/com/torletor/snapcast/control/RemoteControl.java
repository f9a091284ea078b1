// Stand-in for the Snapcast Android client's control.RemoteControl (outside code): the JSON-RPC control
// connection to a Snapcast server (one JSON object a line over TCP), reporting its answers and notifications.
package com.torletor.snapcast.control;

import com.torletor.snapcast.control.json.Client;
import com.torletor.snapcast.control.json.Group;
import com.torletor.snapcast.control.json.ServerStatus;
import com.torletor.snapcast.control.json.Stream;
import com.torletor.snapcast.control.json.Volume;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class RemoteControl {
    public enum RPCEvent { response, notification }

    public interface RemoteControlListener {
        void onConnected(RemoteControl control);
        void onConnecting(RemoteControl control);
        void onDisconnected(RemoteControl control, Exception exception);
        void onConnect(Client client);
        void onDisconnect(String id);
        void onUpdate(Client client);
        void onVolumeChanged(RPCEvent event, String id, Volume volume);
        void onLatencyChanged(RPCEvent event, String id, long latency);
        void onNameChanged(RPCEvent event, String id, String name);
        void onUpdate(Group group);
        void onMute(RPCEvent event, String id, boolean mute);
        void onStreamChanged(RPCEvent event, String id, String stream);
        void onUpdate(ServerStatus status);
        void onUpdate(String streamId, Stream stream);
    }

    private final RemoteControlListener listener;
    private volatile Socket socket;
    private volatile PrintWriter out;
    private int nextId = 1;

    public RemoteControl(RemoteControlListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    public synchronized void connect(String host, int port) {
        if (isConnected()) return;
        Thread reader = new Thread(() -> run(host, port), "snapcast-control");
        reader.setDaemon(true);
        reader.start();
    }

    private void run(String host, int port) {
        listener.onConnecting(this);
        Exception failure = null;
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), 5000);
            socket = s;
            out = new PrintWriter(new java.io.OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
            listener.onConnected(this);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) if (!line.trim().isEmpty()) dispatch(new JSONObject(line));
        } catch (Exception e) {
            failure = e;
        }
        socket = null;
        out = null;
        listener.onDisconnected(this, failure);
    }

    private void dispatch(JSONObject message) {
        JSONObject result = message.optJSONObject("result");
        if (result != null && result.has("server")) {
            listener.onUpdate(new ServerStatus(result.optJSONObject("server")));
            return;
        }
        JSONObject p = message.optJSONObject("params");
        if (p == null) return;
        String id = p.optString("id");
        RPCEvent n = RPCEvent.notification;
        switch (message.optString("method")) {
            case "Client.OnConnect": listener.onConnect(new Client(p.optJSONObject("client"))); break;
            case "Client.OnDisconnect": listener.onDisconnect(id); break;
            case "Client.OnVolumeChanged": listener.onVolumeChanged(n, id, new Volume(p.optJSONObject("volume"))); break;
            case "Client.OnLatencyChanged": listener.onLatencyChanged(n, id, p.optLong("latency")); break;
            case "Client.OnNameChanged": listener.onNameChanged(n, id, p.optString("name")); break;
            case "Group.OnMute": listener.onMute(n, id, p.optBoolean("mute")); break;
            case "Group.OnStreamChanged": listener.onStreamChanged(n, id, p.optString("stream_id")); break;
            case "Stream.OnUpdate": listener.onUpdate(id, new Stream(p.optJSONObject("stream"))); break;
            case "Server.OnUpdate": listener.onUpdate(new ServerStatus(p.optJSONObject("server"))); break;
            default:
        }
    }

    /** Asks for the whole server status; the answer arrives as onUpdate(ServerStatus). */
    public synchronized void getServerStatus() {
        PrintWriter w = out;
        if (w != null) w.print("{\"id\":" + nextId++ + ",\"jsonrpc\":\"2.0\",\"method\":\"Server.GetStatus\"}\r\n");
        if (w != null) w.flush();
    }

    public void disconnect() {
        try {
            Socket s = socket;
            if (s != null) s.close();
        } catch (Exception ignored) {
        }
    }
}
