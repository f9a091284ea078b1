// Stands for com.google.firebase.installations.local.PersistedInstallationEntry (R8 name r4.a_2; b = fid,
// c = registration status, f = getRegistrationStatus): compile-only.
package r4;

public abstract class a_2 {
    public String b;
    public c_2.a_2 c;

    public abstract c_2.a_2 f();
}
