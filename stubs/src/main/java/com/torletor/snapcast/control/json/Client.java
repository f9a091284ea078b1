// Stand-in for the Snapcast Android client's control.json.Client (outside code): a player, with its id,
// connected flag and volume.
package com.torletor.snapcast.control.json;

import org.json.JSONObject;

public class Client {
    private final String id;
    private boolean connected;
    private Volume volume;
    private final ClientConfig config;

    public Client(JSONObject json) {
        id = json.optString("id");
        connected = json.optBoolean("connected");
        JSONObject config = json.optJSONObject("config");
        volume = new Volume(config != null ? config.optJSONObject("volume") : null);
        this.config = new ClientConfig(config);
    }

    public String getId() { return id; }
    public boolean isConnected() { return connected; }
    public void setConnected(boolean connected) { this.connected = connected; }
    public Volume getVolume() { return volume; }
    public ClientConfig getConfig() { return config; }
    public void setVolume(Volume volume) { this.volume = volume; }
    @Override public String toString() { return "Client(" + id + ", connected=" + connected + ")"; }
}
