package app.socket;

import android.util.Log;

import app.background.SignalRClient;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.microsoft.signalr.Action1;

import java.io.File;

/**
 * Hub callbacks keyed by what they were made with: with the client, the "authorized" reply; with a
 * method name, the completion of that hub call; with a context, the image disk cache's folder.
 */
public final class SocketCallbacks implements Action1, O6.a_2, DiskLruCacheFactory.CacheDirectoryGetter {
    public final Object target;

    public SocketCallbacks(Object target) {
        this.target = target;
    }

    /** The hub's answer to authorize. */
    @Override
    public void invoke(Object authorized) {
        SignalRClient.log((SignalRClient) target, "authorized: " + authorized);
    }

    /** The hub call named by target completed. */
    @Override
    public void run() {
        Log.d("SignalRClient", "Method " + target + " completed");
    }

    /** The image disk cache lives in the app's cache folder. */
    @Override
    public File getCacheDirectory() {
        return new File(((Context) target).getCacheDir(), "image_manager_disk_cache");
    }
}
