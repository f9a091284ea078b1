// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.J1_2 (the trigger-URI
// registration callback: a = its trigger entry, b = the measurement context; a(error) = onFailure, b() = onSuccess).
package P2;

public abstract class J1_2 {
    public V2_2 a;
    public v1_2 b;

    public abstract void a(Throwable error);

    public abstract void b();
}
