// Compile-only stand-in for the measurement SDK client that R8 named y0_2 (a = log tag, e = registered
// listeners with their wrappers, h = the bound measurement service, b = run a task on its worker; c_2 = the binder
// wrapper of one listener). Its real form is internal to play-services-measurement-sdk-api.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class y0_2 {
    public String a;
    public final List<Pair<?, ?>> e = new ArrayList<>();
    public Service h;

    public void b(Runnable task) {
        throw new UnsupportedOperationException();
    }

    public interface Service {
        void registerOnMeasurementEventListener(c_2 listener) throws RemoteException;
    }

    public static class c_2 {
        public final P2.t1_2 listener;

        public c_2(P2.t1_2 listener) {
            this.listener = listener;
        }
    }
}
