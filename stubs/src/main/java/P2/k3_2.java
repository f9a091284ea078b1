// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.k3_2 (a parcel handed to the service).
package P2;

public class k3_2 {
}
