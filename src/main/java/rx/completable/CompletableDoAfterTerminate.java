/*
 * Wraps each observer so that b and c pass straight through while onError is turned into c. The
 * constructor fixes onAfterTerminate to Q6.a_2.c, and the observer touches it only with
 * getClass(). If that call throws, downstream gets a CompositeException of the original error and
 * that failure.
 */
package rx.completable;

import A7.q_2;

public final class CompletableDoAfterTerminate extends L6.a_2 {
	public final L6.a_2 source;
	public final Q6.a_2.d_2 onAfterTerminate;

	public CompletableDoAfterTerminate(L6.a_2 source) {
		Q6.a_2.d_2 predicate = Q6.a_2.c;
		this.source = source;
		this.onAfterTerminate = predicate;
	}

	@Override
	public final void e(L6.b_2 observer) {
		AfterTerminateObserver afterTerminateObserver = new AfterTerminateObserver(observer);
		this.source.a(afterTerminateObserver);
	}

	public final class AfterTerminateObserver implements L6.b_2 {
		public final L6.b_2 downstream;

		public AfterTerminateObserver(L6.b_2 downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void b(M6.b_2 disposable) {
			this.downstream.b(disposable);
		}

		@Override
		public final void c() {
			this.downstream.c();
		}

		@Override
		public final void onError(Throwable e) {
			L6.b_2 downstream = this.downstream;
			try {
				CompletableDoAfterTerminate.this.onAfterTerminate.getClass();
			} catch (Throwable e2) {
				q_2.i(e2);
				downstream.onError(new io.reactivex.rxjava3.exceptions.CompositeException(e, e2));
				return;
			}
			// The error is swallowed and reported as completion.
			downstream.c();
		}
	}
}
