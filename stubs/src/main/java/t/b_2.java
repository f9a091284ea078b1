// Stands for androidx.collection.ArraySet (R8 name t.b_2; a_2 = its element iterator); forwards to it.
package t;

import androidx.collection.ArraySet;

public final class b_2<E> {
    public final ArraySet<E> set = new ArraySet<>();

    public final class a_2 extends c_2<E> {
        @Override
        protected int size() {
            return set.size();
        }

        @Override
        protected E elementAt(int index) {
            return set.valueAt(index);
        }
    }
}
