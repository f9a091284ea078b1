// Stands for the IAuthService binder proxy of play-services-auth (not served). Compile-only.
package auth;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthService implements IInterface {
    private final IBinder binder;

    public AuthService(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
