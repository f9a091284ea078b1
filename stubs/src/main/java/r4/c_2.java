// Stands for com.google.firebase.installations.local.PersistedInstallation (R8 name r4.c_2; c = read the entry,
// a_2 = RegistrationStatus): compile-only.
package r4;

public abstract class c_2 {
    public enum a_2 { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

    public abstract r4.a_2 c();
}
