/*
 * Shared INSTANCE that, for each observer, calls b with P6.b_2.INSTANCE and then c immediately.
 */
package rx.completable;

public final class CompletableComplete extends L6.a_2 {
	public static final CompletableComplete INSTANCE = new CompletableComplete();

	@Override
	public final void e(L6.b_2 observer) {
		observer.b(P6.b_2.INSTANCE);
		observer.c();
	}
}
