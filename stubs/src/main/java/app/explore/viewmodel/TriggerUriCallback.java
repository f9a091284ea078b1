// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names TriggerUriCallback.
package app.explore.viewmodel;

import android.os.RemoteException;

import java.util.List;

public interface TriggerUriCallback {
    void onTriggerUris(List<TriggerUri> uris) throws RemoteException;
}
