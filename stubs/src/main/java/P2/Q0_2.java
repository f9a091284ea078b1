// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.Q0_2 (c = the service client: j0 = disconnect, X = send the parcel).
package P2;

public class Q0_2 {
    public Client c;

    public interface Client {
        void j0();

        void X(k3_2 parcel);
    }
}
