// Stands for androidx.collection.ArrayMap (R8 name t.a_2; g = keyAt, k = valueAt).
package t;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2() {
    }

    public a_2(int capacity) {
        super(capacity);
    }

    public K g(int index) {
        return keyAt(index);
    }

    public V k(int index) {
        return valueAt(index);
    }
}
