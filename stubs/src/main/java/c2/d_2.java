// Compile-only stand-in for the datatransport scheduling class R8 named c2.d_2 (its critical section in app.core.TaskCallback).
package c2;

public abstract class d_2 {
    public abstract Object a();
}
