// Stands for com.google.android.gms.auth.api.Auth (play-services-auth, not served; authApi = its credentials API
// key). Compile-only: no Api object is built here.
package authapi;

import com.google.android.gms.common.api.Api;

public final class AuthApis {
    public static final Api<?> authApi = null;
}
