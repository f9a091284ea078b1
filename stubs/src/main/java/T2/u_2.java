// Compile-only stand-in for a Play services tasks internal that R8 named T2.u_2 (a success-listener completion: s = lock,
// t = listener, d = onSuccess); its merged lambda is concurrent.tasks.TaskRunnable's default kind.
package T2;

public class u_2 {
    public final Object s = new Object();
    public Listener t;

    public interface Listener {
        void d(Object result);
    }
}
