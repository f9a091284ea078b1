/*
 * Calls the supplier anew for each observer in e and passes that observer to the result. A
 * throwing supplier or a null result is instead sent to the observer through P6.b_2.i.
 */
package rx.completable;

import A7.q_2;

import java.util.Objects;

public final class CompletableDefer extends L6.a_2 {
	public final O6.d_2<? extends L6.c_2> supplier;

	public CompletableDefer(O6.d_2<? extends L6.c_2> supplier) {
		this.supplier = supplier;
	}

	@Override
	public final void e(L6.b_2 observer) {
		L6.c_2 completable;
		try {
			Object supplied = this.supplier.get();
			Objects.requireNonNull(supplied, "The completableSupplier returned a null CompletableSource");
			completable = (L6.c_2) supplied;
		} catch (Throwable e) {
			q_2.i(e);
			P6.b_2.i(e, observer);
			return;
		}
		completable.a(observer);
	}
}
