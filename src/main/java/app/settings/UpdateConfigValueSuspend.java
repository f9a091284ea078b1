/*
 * Writes one preference value from inside a coroutine lambda that receives the MutablePreferences
 * being edited. The constructor captures the value, key and cache. invoke builds a fresh instance
 * through create, storing the preferences argument, and then runs invokeSuspend at once with y_2.a
 * as the resumed result. invokeSuspend sets or removes the key, passes the cache and the edited
 * preferences to B4.i_2.a, and returns y_2.a without suspending.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import e7.l_2;
import e7.y_2;

import r7.p_2;

@k7.e_2(c = "com.google.firebase.sessions.settings.SettingsCache$updateConfigValue$2", f = "SettingsCache.kt", l = {}, m = "invokeSuspend")
public final class UpdateConfigValueSuspend extends k7.i_2 implements p_2 {
    public final B4.i_2 cache;
    public final Preferences.Key<Object> key;
    public final Object value;
    public Object scope;

    public UpdateConfigValueSuspend(Object value, Preferences.Key<Object> key, B4.i_2 settingsCache, kotlin.coroutines.Continuation<? super UpdateConfigValueSuspend> continuation) {
        // The 2 given to the superclass matches the two arguments that invoke takes: the
        // preferences and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.value = value;
        this.key = key;
        this.cache = settingsCache;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        Preferences.Key<Object> key = this.key;
        B4.i_2 settingsCache = this.cache;
        // Each call gets its own instance, so value, key and cache are copied from this one while
        // scope belongs to that call alone.
        UpdateConfigValueSuspend updateConfigValueSuspend = new UpdateConfigValueSuspend(this.value, key, settingsCache, (kotlin.coroutines.Continuation) continuation);
        // The preferences argument is kept as scope, and invokeSuspend casts it back to MutablePreferences.
        updateConfigValueSuspend.scope = scope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) updateConfigValueSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The cast to MutablePreferences happens here, so a preferences argument of any other
        // class fails before create runs.
        return ((UpdateConfigValueSuspend) (Object) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l_2.b(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.scope;
        Object newValue = this.value;
        Preferences.Key<Object> key = this.key;
        // A null value removes the key instead of storing it.
        if (newValue != null) {
            mutablePreferences.set(key, newValue);
        } else {
            mutablePreferences.remove(key);
        }
        // Runs only after the set or remove, so B4.i_2.a always receives the preferences with this
        // key already changed.
        B4.i_2.a(cache, mutablePreferences);
        return y_2.a;
    }
}
