/*
 * A client for a Google Play services authentication service, built on GmsClient. The base class
 * binds using the start action and service descriptor returned here, then turns the bound binder
 * into an interface through createServiceInterface. This class supplies fixed answers for
 * telemetry, minimum service version and the extras sent with each service request. It also
 * decides from the client settings whether sign-in is required.
 */
package auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import authapi.AuthApis;
import authapi.AuthOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AuthClient extends GmsClient<IInterface> {
    public final Bundle extras;

    public AuthClient(Context context, Looper looper, ClientSettings clientSettings, AuthOptions apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, connectionFailedListener);
        if (apiOptions != null) throw null;
        this.extras = new Bundle();
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean requiresSignIn() {
        ClientSettings settings = getClientSettings();
        Account account = settings.getAccount();
        // Sign-in is required only when the settings carry an account with a non-empty name and at
        // least one required scope. A missing account yields false.
        String name = (account != null) ? account.name : null;
        if (!TextUtils.isEmpty(name)) {
            Api<?> key = AuthApis.authApi;
            Object obj = settings.zad().get(key);
            if (obj != null) throw null;
            if (!settings.getRequiredScopes().isEmpty()) return true;
        }
        return false;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        AuthService authService = null;
        // A null binder yields null. A binder that already implements AuthService in this process
        // is used directly; any other binder is wrapped in a new AuthService proxy.
        if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            authService = (iInterface instanceof AuthService) ? (AuthService) iInterface : new AuthService(binder);
        }
        return authService;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // The same Bundle instance, created empty in the constructor, goes with every service
        // request.
        return this.extras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }
}
