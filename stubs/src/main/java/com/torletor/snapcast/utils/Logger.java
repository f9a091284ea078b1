// Stand-in for the Snapcast Android client's utils.Logger (outside code): only the member SnapClient calls.
package com.torletor.snapcast.utils;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        android.util.Log.d("Snapcast", message);
    }
}
