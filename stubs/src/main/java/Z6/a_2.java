// Stands for io.reactivex.rxjava3.plugins.RxJavaPlugins (R8 name Z6.a_2; a = onError).
package Z6;

public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }
}
