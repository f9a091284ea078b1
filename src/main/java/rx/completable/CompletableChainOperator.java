/*
 * Runs source and then other, in sequence, for one observer. e wraps the observer in a
 * ChainedDisposableObserver and hands it to source. When source calls c, the wrapper hands an
 * InnerObserver to other, and that observer's c and onError go straight to the original observer.
 * An onError from source skips other entirely.
 */
package rx.completable;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableChainOperator extends L6.a_2 {
	public final L6.a_2 source;
	public final L6.a_2 other;

	public CompletableChainOperator(L6.a_2 source, L6.a_2 other) {
		this.source = source;
		this.other = other;
	}

	@Override
	public final void e(L6.b_2 observer) {
		ChainedDisposableObserver chainedDisposableObserver = new ChainedDisposableObserver(observer, this.other);
		this.source.a(chainedDisposableObserver);
	}

	public static final class InnerObserver implements L6.b_2 {
		public final ChainedDisposableObserver observer;
		public final L6.b_2 downstream;

		public InnerObserver(ChainedDisposableObserver chainedDisposableObserver, L6.b_2 downstream) {
			this.observer = chainedDisposableObserver;
			this.downstream = downstream;
		}

		@Override
		public final void b(M6.b_2 disposable) {
			P6.a_2.f(this.observer, disposable);
		}

		@Override
		public final void c() {
			this.downstream.c();
		}

		@Override
		public final void onError(Throwable e) {
			this.downstream.onError(e);
		}
	}

	/**
	 * Downstream receives this object itself from b. Its AtomicReference slot is the one that both
	 * this class and InnerObserver pass to the P6.a_2 helpers, in a, b and InnerObserver.b.
	 */
	public static final class ChainedDisposableObserver extends AtomicReference<M6.b_2> implements L6.b_2, M6.b_2 {
		public final L6.b_2 downstream;
		/**
		 * Holds the operator's other, not its source.
		 */
		public final L6.a_2 source;

		public ChainedDisposableObserver(L6.b_2 downstream, L6.a_2 source) {
			this.downstream = downstream;
			this.source = source;
		}

		@Override
		public final void a() {
			P6.a_2.d(this);
		}

		@Override
		public final void b(M6.b_2 disposable) {
			if (P6.a_2.i(this, disposable)) {
				this.downstream.b(this);
			}
		}

		@Override
		public final void c() {
			// The first source completed; subscribe to the next one.
			InnerObserver innerObserver = new InnerObserver(this, this.downstream);
			this.source.a(innerObserver);
		}

		@Override
		public final void onError(Throwable e) {
			this.downstream.onError(e);
		}
	}
}
