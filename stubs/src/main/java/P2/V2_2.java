// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.V2_2 (a trigger entry: t = its key, s = its stamp).
package P2;

public class V2_2 {
    public int t;
    public long s;
    /** r = its URI. */
    public String r;
}
