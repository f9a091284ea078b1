/*
 * Wraps each observer in a DoOnEachObserver that runs caller hooks around the upstream callbacks:
 * onError.d before an error is forwarded and onComplete.run before completion. The constructor
 * takes only those two hooks. onSubscribe is Q6.a_2.b, while onTerminate, onAfterTerminate and
 * onDispose all hold the same Q6.a_2.a, which the observer touches only with getClass().
 */
package rx.completable;

import A7.q_2;

public final class CompletableDoOnEach extends L6.a_2 {
	public final L6.a_2 source;
	public final Q6.a_2.c_2 onSubscribe;
	public final O6.b_2<? super Throwable> onError;
	public final O6.a_2 onComplete;
	public final Q6.a_2.b_2 onTerminate;
	public final Q6.a_2.b_2 onAfterTerminate;
	public final Q6.a_2.b_2 onDispose;

	public CompletableDoOnEach(L6.a_2 source, O6.b_2 onError, O6.a_2 onComplete) {
		Q6.a_2.c_2 emptySubscribe = Q6.a_2.b;
		Q6.a_2.b_2 emptyAction = Q6.a_2.a;
		this.source = source;
		this.onSubscribe = emptySubscribe;
		this.onError = onError;
		this.onComplete = onComplete;
		this.onTerminate = emptyAction;
		this.onAfterTerminate = this.onTerminate;
		this.onDispose = this.onAfterTerminate;
	}

	@Override
	public final void e(L6.b_2 observer) {
		DoOnEachObserver doOnEachObserver = new DoOnEachObserver(observer);
		this.source.a(doOnEachObserver);
	}

	public final class DoOnEachObserver implements L6.b_2, M6.b_2 {
		public M6.b_2 upstream;
		public final L6.b_2 downstream;

		public DoOnEachObserver(L6.b_2 downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void a() {
			try {
				CompletableDoOnEach.this.onDispose.getClass();
			} catch (Throwable e) {
				q_2.i(e);
				Z6.a_2.a(e);
			}
			this.upstream.a();
		}

		@Override
		public final void b(M6.b_2 disposable) {
			L6.b_2 downstream = this.downstream;
			try {
				CompletableDoOnEach.this.onSubscribe.getClass();
			} catch (Throwable e) {
				q_2.i(e);
				// A failing subscribe hook disposes the new upstream and marks the observer
				// DISPOSED. After that, c ignores completion and onError sends errors to Z6.a_2.a.
				disposable.a();
				this.upstream = P6.a_2.DISPOSED;
				P6.b_2.i(e, downstream);
				return;
			}
			if (P6.a_2.j(this.upstream, disposable)) {
				this.upstream = disposable;
				downstream.b(this);
			}
		}

		@Override
		public final void c() {
			L6.b_2 downstream = this.downstream;
			CompletableDoOnEach parent = CompletableDoOnEach.this;
			if (this.upstream == P6.a_2.DISPOSED) {
				return;
			}
			try {
				// If onComplete throws, downstream gets onError with that exception instead of c.
				parent.onComplete.run();
				parent.onTerminate.getClass();
			} catch (Throwable e) {
				q_2.i(e);
				downstream.onError(e);
				return;
			}
			downstream.c();
			// Downstream has already terminated, so a failure here can only go to Z6.a_2.a.
			try {
				parent.onAfterTerminate.getClass();
			} catch (Throwable e) {
				q_2.i(e);
				Z6.a_2.a(e);
			}
		}

		@Override
		public final void onError(Throwable e) {
			CompletableDoOnEach parent = CompletableDoOnEach.this;
			// Errors after disposal go to the global handler.
			if (this.upstream == P6.a_2.DISPOSED) {
				Z6.a_2.a(e);
				return;
			}
			try {
				parent.onError.d(e);
				parent.onTerminate.getClass();
			} catch (Throwable e2) {
				q_2.i(e2);
				// For example, an IOException whose hook throws IllegalStateException reaches
				// downstream as CompositeException(IOException, IllegalStateException).
				e = new io.reactivex.rxjava3.exceptions.CompositeException(e, e2);
			}
			this.downstream.onError(e);
			try {
				parent.onAfterTerminate.getClass();
			} catch (Throwable e2) {
				q_2.i(e2);
				Z6.a_2.a(e2);
			}
		}
	}
}
