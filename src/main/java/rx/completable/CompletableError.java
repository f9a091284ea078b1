/*
 * Passes the stored error and each observer to P6.b_2.i, once per call to e.
 */
package rx.completable;

public final class CompletableError extends L6.a_2 {
	public final Exception error;

	public CompletableError(Exception error) {
		this.error = error;
	}

	@Override
	public final void e(L6.b_2 observer) {
		P6.b_2.i(this.error, observer);
	}
}
