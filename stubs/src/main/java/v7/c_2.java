// Stands for kotlin.random.Random (R8 name v7.c_2; s = Random.Default, a_2 = its class; c = nextInt(from,
// until), b = nextInt()).
package v7;

import kotlin.random.Random;

public final class c_2 {
    public static final a_2 s = new a_2();

    private c_2() {}

    public static final class a_2 {
        public int c(int from, int until) { return Random.Default.nextInt(from, until); }

        public int b() { return Random.Default.nextInt(); }
    }
}
