// Stands for the maps SDK's marker delegate binder interface (com.google.android.gms.maps.model.internal.IMarkerDelegate,
// R8 package mapsinternal); only a delegate in this process is found.
package mapsinternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MarkerDelegateStub {
    public interface Delegate extends IInterface {
        IObjectWrapper getTag() throws RemoteException;
    }

    private MarkerDelegateStub() {
    }

    public static Delegate asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return local instanceof Delegate ? (Delegate) local : null;
    }
}
