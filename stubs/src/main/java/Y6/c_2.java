// Stands for io.reactivex.rxjava3.internal.util.OpenHashSet (R8 name Y6.c_2; a = mask, c = maxSize, d = keys,
// a(value) = add, b = removeEntry), whose fields are package-private there. Compile-only.
package Y6;

public final class c_2<T> {
    public int a;
    public int c;
    public Object[] d;

    public boolean a(T value) {
        throw new UnsupportedOperationException();
    }

    public boolean b(int index, int mask, Object[] keys) {
        throw new UnsupportedOperationException();
    }
}
