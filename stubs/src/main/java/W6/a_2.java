// Stands for io.reactivex.rxjava3.internal.queue.SpscLinkedArrayQueue (R8 name W6.a_2); forwards to it.
package W6;

import io.reactivex.rxjava3.internal.queue.SpscLinkedArrayQueue;

public final class a_2<T> implements R6.b_2<T> {
    private final SpscLinkedArrayQueue<T> queue;

    public a_2(int bufferSize) {
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    public boolean d(T value) { return queue.offer(value); }

    public T f() { return queue.poll(); }

    public boolean isEmpty() { return queue.isEmpty(); }

    public void clear() { queue.clear(); }
}
