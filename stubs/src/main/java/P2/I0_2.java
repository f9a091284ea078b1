// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.I0_2 (worker thread; q = check on worker).
package P2;

public abstract class I0_2 {
    public abstract void q();
}
