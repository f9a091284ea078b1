// Stand-in for the Snapcast Android client's control.json.Group (outside code): players sharing one stream.
package com.torletor.snapcast.control.json;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class Group {
    private final String id;
    private String streamId;
    private boolean muted;
    private final List<Client> clients = new ArrayList<>();

    public Group(JSONObject json) {
        id = json.optString("id");
        streamId = json.optString("stream_id");
        muted = json.optBoolean("muted");
        JSONArray list = json.optJSONArray("clients");
        for (int i = 0; list != null && i < list.length(); i++) clients.add(new Client(list.optJSONObject(i)));
    }

    public String getId() { return id; }
    public String getStreamId() { return streamId; }
    public boolean isMuted() { return muted; }
    public void setMuted(boolean muted) { this.muted = muted; }
    public void setStreamId(String streamId) { this.streamId = streamId; }
    public List<Client> getClients() { return clients; }
    @Override public String toString() { return "Group(" + id + ", stream=" + streamId + ")"; }
}
