// Stands for com.google.firebase.sessions.settings.SettingsCache (R8 name B4.i_2; a = its private
// updateSessionConfigs, reached through a synthetic accessor javac cannot call). Compile-only.
package B4;

import androidx.datastore.preferences.core.Preferences;

public final class i_2 {
    public static void a(i_2 cache, Preferences preferences) {
        throw new UnsupportedOperationException();
    }
}
