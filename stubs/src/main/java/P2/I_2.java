// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.I_2 (a feature flag; Z = one flag).
package P2;

public class I_2 {
    public static I_2 Z;
}
