// Stands for com.google.android.gms.maps.model.RuntimeRemoteException (R8 name N2.e_2; final there, so not extended).
package N2;

import android.os.RemoteException;

public final class e_2 extends RuntimeException {
    public e_2(RemoteException cause) {
        super(cause);
    }
}
