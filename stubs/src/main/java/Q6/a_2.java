// Stands for io.reactivex.rxjava3.internal.functions.Functions (R8 name Q6.a_2): a = EMPTY_ACTION,
// b = emptyConsumer(), c = alwaysTrue(), with the types of those three.
package Q6;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class a_2 {
    public static final b_2 a = new b_2();
    public static final c_2 b = new c_2();
    public static final d_2 c = new d_2();

    private a_2() {
    }

    public static final class b_2 implements O6.a_2 {
        @Override
        public void run() throws Throwable {
            Functions.EMPTY_ACTION.run();
        }
    }

    public static final class c_2 implements O6.b_2<Object> {
        @Override
        public void d(Object o) throws Throwable {
            Functions.emptyConsumer().accept(o);
        }
    }

    public static final class d_2 implements io.reactivex.rxjava3.functions.Predicate<Object> {
        @Override
        public boolean test(Object o) throws Throwable {
            return Functions.alwaysTrue().test(o);
        }
    }
}
