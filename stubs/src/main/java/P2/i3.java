// Stands for an obfuscated class of play-services-measurement-impl (com.google.android.gms.measurement.internal.zz*,
// not exposed by any served package; R8 name P2.i3): only the calls app.components.ComponentFactory makes.
package P2;

public interface i3 {
    Logged l();

    void k0();

    interface Logged {
        void q();
    }
}
