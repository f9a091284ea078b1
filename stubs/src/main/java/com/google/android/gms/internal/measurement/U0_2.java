// Compile-only stand-in for the measurement SDK task that R8 named U0_2 (registers a listener wrapper on the
// measurement worker).
package com.google.android.gms.internal.measurement;

public final class U0_2 implements Runnable {
    public U0_2(y0_2 client, y0_2.c_2 listener) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
