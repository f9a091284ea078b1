// Stands for androidx.collection.IndexBasedArrayIterator (R8 name t.c_2).
package t;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class c_2<T> implements Iterator<T> {
    private int index;

    protected abstract int size();

    protected abstract T elementAt(int index);

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }
}
