// Compile-only stand-in for the datatransport scheduling class R8 named c2.c_2 (its critical section in app.core.MultiCallback kind 6).
package c2;

public abstract class c_2 {
    public abstract Object d();
}
