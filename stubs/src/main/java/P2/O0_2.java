// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.O0_2 (the measurement component: A = worker, z = logger, x = config, o() = ids; h = check initialized).
package P2;

public abstract class O0_2 {
    public I0_2 A;
    public h0_2 z;
    public Config x;

    public abstract Ids o();

    public static void h(Object component) {
    }

    public interface Config {
        Object r(String appId, I_2 flag);
    }

    public interface Ids {
        String x();
    }
}
