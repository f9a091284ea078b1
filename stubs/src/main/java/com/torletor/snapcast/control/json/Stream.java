// Stand-in for the Snapcast Android client's control.json.Stream (outside code).
package com.torletor.snapcast.control.json;

import org.json.JSONObject;

public class Stream {
    private final String id;
    private final String status;

    public Stream(JSONObject json) {
        id = json.optString("id");
        status = json.optString("status");
    }

    public String getId() { return id; }
    public String getStatus() { return status; }
    @Override public String toString() { return "Stream(" + id + ", " + status + ")"; }
}
