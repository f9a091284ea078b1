/*
 * Adapts a single-value source to completion-only observers. SingleToCompletableObserver forwards
 * b and onError unchanged and turns d, the value callback, into c.
 */
package rx.completable;

import L6.i_2;
import L6.j_2;

public final class CompletableFromSingle<T> extends L6.a_2 {
	public final i_2 source;

	public CompletableFromSingle(i_2 source) {
		this.source = source;
	}

	@Override
	public final void e(L6.b_2 observer) {
		SingleToCompletableObserver singleObserver = new SingleToCompletableObserver<>(observer);
		this.source.a(singleObserver);
	}

	public static final class SingleToCompletableObserver<T> implements j_2<T> {
		public final L6.b_2 downstream;

		public SingleToCompletableObserver(L6.b_2 downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void b(M6.b_2 disposable) {
			this.downstream.b(disposable);
		}

		@Override
		public final void d(T value) {
			// The value is dropped; only the fact that one arrived reaches downstream.
			this.downstream.c();
		}

		@Override
		public final void onError(Throwable e) {
			this.downstream.onError(e);
		}
	}
}
