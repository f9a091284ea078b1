/*
 * Moves delivery of an upstream's items, error and completion onto a worker taken from the
 * scheduler, passing them through a queue that run() drains. Callers on the upstream side only
 * enqueue, record done and error, and bump an inherited counter. Whoever moves that counter away
 * from zero hands the observer, as a Runnable, to worker.c. The drain loop subtracts what it has
 * handled and stops at zero. Upstream may offer fusion mode 1 or 2 through its own g(), and a
 * downstream that calls this observer's g() switches run() to the back-fused path.
 */
package app.rx.operators;

import A7.q_2;

import L6.e_2;
import L6.g_2;
import L6.h;

public class ObserveOnObservable<T> extends UpstreamObservable<T, T> {

    public final X6.b_2 scheduler;
    public final int bufferSize;

    public ObserveOnObservable(e_2 source, final X6.b_2 scheduler,
                               final int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void f(final g_2<? super T> observer) {
        // A fresh worker is made for each subscription, and both cancellation and termination
        // release it through worker.a().
        X6.b_2.b_3 worker = new X6.b_2.b_3(scheduler.a.get());
        source.d(new ObserveOnObserver<>(observer, worker, bufferSize));
    }

    public static final class ObserveOnObserver<T> extends S6.a_2<T> implements g_2<T>, Runnable {

        public final g_2<? super T> downstream;
        public final h.a_2 worker;
        public final int bufferSize;
        /**
         * Assigned in b: either the fusing upstream itself or a new W6.a_2 sized by bufferSize, so
         * it is null until b has run.
         */
        public R6.b_2<T> queue;

        public M6.b_2 upstream;
        /**
         * Written before done is set, so a drain that reads the volatile done as true also sees
         * the error.
         */
        public Throwable error;

        public volatile boolean done;
        public volatile boolean cancelled;

        /**
         * Set only by g(); once true, run() takes runBackFused and a() no longer clears the queue,
         * because downstream reads the queue itself.
         */
        public boolean outputFence;
        public int sourceMode;

        public ObserveOnObserver(final g_2<? super T> downstream, final h.a_2 worker,
                                 final int bufferSize) {
            this.downstream = downstream;
            this.worker = worker;
            this.bufferSize = bufferSize;
        }

        @Override
        public void b(final M6.b_2 upstream) {
            // Everything below runs only when P6.a_2.j accepts the pair; otherwise this call
            // changes nothing.
            if (P6.a_2.j(this.upstream, upstream)) {
                this.upstream = upstream;
                if (upstream instanceof R6.a_2) {
                    final R6.a_2<T> queueDisposable = (R6.a_2<T>) upstream;

                    final int m = queueDisposable.g();
                    // 1: synchronous fusion
                    if (m == 1) {
                        sourceMode = m;
                        queue = queueDisposable;
                        // In mode 1 the upstream queue already holds every item, so done is set at
                        // once and a single drain is started; later e and c calls then return
                        // early.
                        done = true;

                        // Downstream gets this observer before any drain starts, so it can hold
                        // the disposable before the first item.
                        downstream.b(this);

                        if (getAndIncrement() == 0) {
                            worker.c(this);
                        }

                        return;
                    }
                    // 2: asynchronous fusion
                    if (m == 2) {
                        sourceMode = m;
                        // In mode 2 upstream fills its own queue, so e() only has to trigger
                        // drains, which the sourceMode check there relies on.
                        queue = queueDisposable;

                        downstream.b(this);

                        return;
                    }
                }

                queue = new W6.a_2<>(bufferSize);

                downstream.b(this);
            }
        }

        @Override
        public void e(final T item) {
            if (done) {
                return;
            }

            // In mode 2 the item is already in the upstream queue, so the argument is not added
            // again.
            if (sourceMode != 2) {
                queue.d(item);
            }

            // Only the call that finds the counter at 0 starts a drain; the others just raise it,
            // and the running loop sees the extra count and loops again.
            if (getAndIncrement() == 0) {
                worker.c(this);
            }
        }

        @Override
        public void onError(final Throwable throwable) {
            if (done) {
                Z6.a_2.a(throwable);
                return;
            }

            error = throwable;
            done = true;

            if (getAndIncrement() == 0) {
                worker.c(this);
            }
        }

        @Override
        public void c() {
            if (done) {
                return;
            }

            done = true;

            if (getAndIncrement() == 0) {
                worker.c(this);
            }
        }

        @Override
        public void a() {
            if (!cancelled) {
                cancelled = true;

                upstream.a();
                worker.a();

                // The queue is cleared here only when no drain is running; otherwise the running
                // drain sees cancelled in checkTerminated and clears it.
                if (!outputFence && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        /**
         * isEmpty, f and clear read the queue directly, which is how a downstream that called g()
         * pulls items.
         */
        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public T f() throws Throwable {
            return queue.f();
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public int g() {
            outputFence = true;
            return 2;
        }

        @Override
        public void run() {
            if (outputFence) {
                runBackFused();
            } else {
                runAsync();
            }
        }

        private void runAsync() {
            // Starts at 1 to match the increment that started this drain.
            int missed = 1;

            final R6.b_2<T> q = queue;
            final g_2<? super T> a = downstream;

            for (; ; ) {

                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (; ; ) {
                    // done is read before polling: an item offered before done was set is then
                    // seen by this poll, so empty together with d means nothing more can arrive.
                    final boolean d = done;
                    T v;
                    boolean empty;

                    try {
                        v = q.f();
                        empty = v == null;
                    } catch (final Throwable ex) {
                        q_2.i(ex);
                        cancelled = true;
                        upstream.a();
                        q.clear();
                        a.onError(ex);
                        worker.a();
                        return;
                    }

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        // Example: two more signals arrive during a pass, so the counter reaches
                        // 3; at empty addAndGet(-1) gives 2 and the loop runs again, and the next
                        // empty gives addAndGet(-2) = 0, which ends the drain.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    a.e(v);
                }
            }
        }

        /**
         * Sends downstream a null item as a signal to poll the queue itself; an error is delivered
         * as soon as done is seen, before that signal.
         */
        private void runBackFused() {
            int missed = 1;

            for (; ; ) {
                if (cancelled) {
                    return;
                }
                final boolean d = done;
                final Throwable ex = error;

                if (d && ex != null) {
                    cancelled = true;

                    downstream.onError(error);

                    worker.a();
                    return;
                }

                downstream.e(null);

                // d was read before the null signal, so that signal already covered everything
                // queued before done, and termination can follow right away.
                if (d) {
                    cancelled = true;

                    final Throwable err = error;
                    if (err != null) {
                        downstream.onError(err);
                    } else {
                        downstream.c();
                    }

                    worker.a();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }


        /**
         * Returns true when the drain must stop: on cancel the queue is cleared; when done, an
         * error wins even if items remain, and completion waits until the queue is empty.
         */
        public boolean checkTerminated(final boolean d, final boolean empty, final g_2<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }

            if (d) {
                final Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    queue.clear();

                    a.onError(e);
                    worker.a();
                    return true;
                } else if (empty) {
                    cancelled = true;

                    a.c();
                    worker.a();
                    return true;
                }
            }

            return false;
        }
    }
}
