/*
 * Posts one of two upload-service requests, chosen by kind. Kind 0 treats owner as an
 * UploadContext and target as an AtomicReference, and queues a ReferenceRequestTask. Any other
 * kind treats owner as an AppMeasurementDynamiteService and target as an l0_2 listener, and queues
 * a CallbackRequestTask. Both paths build a fresh DaoQuery and pass name and origin through
 * unchanged.
 */
package app.explore.viewmodel;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingTask implements Runnable {
    public final int kind;

    public final Object target;
    public final String name;
    public final String origin;
    public final Object owner;

    /**
     * Arguments arrive in the order owner, target, name, origin, kind. The casts in run throw
     * ClassCastException if owner and target do not match the kind.
     */
    public DelegatingTask(Object object, Object object2, String string, String string2, int i) {
        this.kind = i;
        this.target = object2;
        this.name = string;
        this.origin = string2;
        this.owner = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UploadDao uploadDao = lookup.Components.uploadDao((AppContext) ((UploadContext) this.owner).app);
                DaoQuery query = uploadDao.buildQuery(false);
                AtomicReference reference = (AtomicReference) this.target;
                String name = this.name;
                String origin = this.origin;
                uploadDao.runOnService(new ReferenceRequestTask(uploadDao, reference, name, origin, query));
                return;
            }
            default: {
                UploadDao uploadDao = lookup.Components.uploadDao(((AppMeasurementDynamiteService) this.owner).c);
                DaoQuery query = uploadDao.buildQuery(false);
                String origin = this.origin;
                l0_2 listener = (l0_2) this.target;
                String name = this.name;
                uploadDao.runOnService(new CallbackRequestTask(uploadDao, name, origin, query, listener));
                return;
            }
        }
    }
}
