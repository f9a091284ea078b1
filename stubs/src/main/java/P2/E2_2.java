// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.E2_2 (service connection; c = its service client: v = bound service, q = check on worker, f = logger, B = retry).
package P2;

public class E2_2 {
    public Client c;

    public abstract static class Client {
        public Object v;

        public abstract void q();

        public abstract h0_2 f();

        public abstract void B();
    }
}
