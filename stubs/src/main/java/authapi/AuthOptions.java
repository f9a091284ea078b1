// Stands for com.google.android.gms.auth.api.Auth.AuthCredentialsOptions (play-services-auth, not served). Compile-only.
package authapi;

public final class AuthOptions {}
