/*
 * Registers an event listener with the wrapped y0_2 at most once. Under a lock on the delegate's
 * list e, the listener is checked by equals against the first element of each stored pair; on a
 * match a warning is logged and nothing else happens, otherwise a new c_2 wrapper is stored beside
 * it. The wrapper is then passed to h when h is non-null, and to b inside a U0_2 when h is null or
 * throws one of the caught exceptions.
 */
package analytics.listener;

import P2.t1_2;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.U0_2;
import com.google.android.gms.internal.measurement.y0_2;

public final class MeasurementListenerRegistry {

    public final y0_2 delegate;

    public MeasurementListenerRegistry(y0_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Registers the listener once; if registering on the calling thread fails,
     * registration is retried on the dynamite thread.
     *
     * @param listener listener to register
     */
    public final void addEventListener(OnEventListener listener) {
        y0_2 delegate = this.delegate;
        delegate.getClass();
        y0_2.c_2 listenerWrapper;
        synchronized (delegate.e) {
            for (int i = 0; i < delegate.e.size(); i++) {
                if (listener.equals(((Pair) delegate.e.get(i)).first)) {
                    Log.w(delegate.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new y0_2.c_2(listener);
            // The pair is stored before any registration attempt, so a repeat call is rejected
            // even while the first registration is falling back to b.
            delegate.e.add(new Pair(listener, listenerWrapper));
        }

        if (delegate.h != null) {
            try {
                delegate.h.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(delegate.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        delegate.b(new U0_2(delegate, listenerWrapper));
    }

    public interface OnEventListener extends t1_2 {

    }
}
