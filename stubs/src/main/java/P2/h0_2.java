// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.h0_2 (logger; x and F = two levels: b = log(msg), c = log(msg, arg)).
package P2;

public class h0_2 {
    public Log x;
    public Log F;
    /** E = the verbose level. */
    public Log E;

    public interface Log {
        void b(String msg);

        void c(String msg, Object arg);
    }
}
