// Stands for com.google.common.collect.ImmutableMap (R8 name H3.e_2); a_2 stands for its Builder, whose entry array
// (a) and size (b) R8 left as fields (b(k, v) = put, a() = buildOrThrow).
package H3;

import com.google.common.collect.ImmutableMap;

public final class e_2 {
    public static final class a_2<K, V> {
        public Object[] a = new Object[8];
        public int b;

        @SuppressWarnings("unchecked")
        public final a_2<K, V> b(K key, V value) {
            if (2 * b + 2 > a.length) {
                a = java.util.Arrays.copyOf(a, 2 * a.length + 2);
            }
            a[2 * b] = key;
            a[2 * b + 1] = value;
            b++;
            return this;
        }

        @SuppressWarnings("unchecked")
        public final i_2<K, V> a() {
            ImmutableMap.Builder<K, V> builder = ImmutableMap.builderWithExpectedSize(b);
            for (int i = 0; i < b; i++) {
                builder.put((K) a[2 * i], (V) a[2 * i + 1]);
            }
            return new i_2<>(builder.buildOrThrow());
        }
    }
}
