// Stand-in for the Snapcast Android client's control.json.Volume (outside code).
package com.torletor.snapcast.control.json;

import org.json.JSONObject;

public class Volume {
    public int percent = 100;
    public boolean muted;

    public Volume(JSONObject json) {
        if (json != null) {
            percent = json.optInt("percent", 100);
            muted = json.optBoolean("muted");
        }
    }
}
