// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.B0_2 (install-referrer client; a = the measurement component).
package P2;

public class B0_2 {
    public O0_2 a;
}
