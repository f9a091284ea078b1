// Stand-in for the Snapcast Android client's control.json.ClientConfig (outside code): a player's name and latency.
package com.torletor.snapcast.control.json;

import org.json.JSONObject;

public class ClientConfig {
    private String name;
    private int latency;

    public ClientConfig(JSONObject json) {
        name = json != null ? json.optString("name") : "";
        latency = json != null ? json.optInt("latency") : 0;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getLatency() { return latency; }
    public void setLatency(int latency) { this.latency = latency; }
}
