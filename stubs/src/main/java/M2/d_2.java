// Stands for com.google.android.gms.maps.internal.IUiSettingsDelegate (R8 name M2.d_2), with the calls made.
package M2;

import android.os.RemoteException;

public interface d_2 {
    void I() throws RemoteException;
    void J() throws RemoteException;
    void H0() throws RemoteException;
    void C0(boolean enabled) throws RemoteException;
    void o0() throws RemoteException;
    void T0() throws RemoteException;
}
