/*
 * Runnable that performs one of several unrelated jobs, picked by kind, on the untyped target and
 * payload fields that run casts case by case. Kind 0 hands a Typeface to a callback, kind 1
 * queries an install referrer service, kind 2 calls j0 and X on the payload's c, kind 3 filters a
 * list into a context, kind 4 fills an AtomicReference, kind 5 handles a service disconnect, and
 * any other kind forwards a value under a lock.
 */
package concurrent.tasks;

import P2.A0_2;
import P2.B0_2;
import P2.E2_2;
import P2.I0_2;
import P2.I_2;
import P2.O0_2;
import P2.Q0_2;
import P2.V2_2;
import P2.h0_2;
import P2.k3_2;
import P2.v1_2;

import T2.u_2;

import android.content.ComponentName;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.T_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public Object target;
    public Object payload;

    public TaskRunnable(I.d_2.a_2 callbacks, Typeface typeface) {
        this.kind = 0;
        this.target = callbacks;
        this.payload = typeface;
    }

    public TaskRunnable(A0_2 referrerRequest, T_2 referrerService, A0_2 unusedRequest) {
        this.kind = 1;
        this.target = referrerService;
        this.payload = referrerRequest;
    }

    /**
     * The kind must match the payload and target types that its case in run expects, because those
     * casts are unchecked until run and a mismatch throws ClassCastException.
     */
    public TaskRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Both target and payload start null, so target must be assigned before run, or the first call
     * on it throws NullPointerException.
     */
    public TaskRunnable() {
        this.kind = 3;
    }

    // Stores the looked-up value in the shared reference and wakes the thread waiting on it.
    private final void fillReference() {
        // Calling notify requires holding this monitor. The finally clause wakes the waiter even
        // when the lookup throws, in which case the reference is left unchanged.
        synchronized ((AtomicReference) this.target) {
            try {
                final AtomicReference reference = (AtomicReference) this.target;
                final O0_2 measurement = (O0_2) ((v1_2) payload).r;
                reference.set(measurement.x.r(measurement.o().x(), I_2.Z));
            } finally {
                ((AtomicReference) this.target).notify();
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                final H.g_2.c_2 callback = ((I.d_2.a_2) target).x;
                if (callback != null) {
                    callback.c((Typeface) payload);
                }
                return;
            case 1:
                final B0_2 referrerClient = ((A0_2) payload).b;
                I0_2 worker = referrerClient.a.A;
                O0_2.h(worker);
                worker.q();
                final T_2 referrerService = (T_2) target;
                final h0_2 logger = referrerClient.a.z;
                final Bundle bundle = new Bundle();
                bundle.putString("package_name", ((A0_2) payload).a);
                try {
                    final Bundle response = referrerService.l(bundle);
                    // A null response and a thrown exception are both only logged, never rethrown.
                    if (response == null) {
                        O0_2.h(logger);
                        logger.x.b("Install Referrer Service returned a null response");
                    }
                }
                catch (Exception ex) {
                    O0_2.h(logger);
                    logger.x.c("Exception occurred while retrieving the Install Referrer", ex.getMessage());
                }
                worker = referrerClient.a.A;
                O0_2.h(worker);
                worker.q();
                throw new IllegalStateException("Unexpected call on client side");
            case 2:
                ((Q0_2) payload).c.j0();
                ((Q0_2) payload).c.X((k3_2) target);
                return;
            case 3:
                final v1_2 context = (v1_2) target;
                context.q();
                // Below API 30 the list is ignored and O is not called.
                if (Build.VERSION.SDK_INT >= 30) {
                    final SparseArray<Long> sparseArray = context.o().y();
                    for (V2_2 info : ((List<V2_2>) payload)) {
                        if(sparseArray.contains(info.t)){
                            // An item is skipped only when the array already holds a value at its
                            // t that is at least its s: with 100 stored, an s of 90 is skipped and
                            // an s of 150 is added.
                            if (sparseArray.get(info.t) >= info.s) {
                                continue;
                            }
                        }
                        context.J().add(info);
                    }
                    context.O();
                }
                return;
            case 4:
                fillReference();
                return;
            case 5:
                final E2_2 serviceConnection = (E2_2) payload;
                serviceConnection.c.q();
                // Only the first disconnect finds v set, so later ones skip the log and the B
                // call.
                if (serviceConnection.c.v != null) {
                    serviceConnection.c.v = null;
                    serviceConnection.c.f().F.c("Disconnected from device MeasurementService", (ComponentName) target);
                    serviceConnection.c.q();
                    serviceConnection.c.B();
                }
                return;
            default:
                // t is checked and used while holding the payload's s lock, so no other holder of
                // that lock can act between the check and the call.
                synchronized (((u_2) payload).s) {
                    if (((u_2) payload).t != null) {
                        ((u_2) payload).t.d(((T2.i_2) target).i());
                    }
                }
        }
    }
}
