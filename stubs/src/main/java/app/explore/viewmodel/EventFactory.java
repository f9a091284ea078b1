// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names EventFactory.
package app.explore.viewmodel;

import android.os.Bundle;

public final class EventFactory {
    public static void addParams(Object state, Bundle params, boolean overwrite) {
    }

    public EventData createEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
        throw new UnsupportedOperationException();
    }
}
