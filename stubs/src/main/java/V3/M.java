// Stands for com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator (R8 name V3.M),
// compile-only: the library runs its own report callbacks.
package V3;

public final class M {
}
