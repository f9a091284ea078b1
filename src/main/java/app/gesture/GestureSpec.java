package app.gesture;

/** How a post's media reacts to touch: a tap, a double tap and a long press, each told to a handler. */
public final class GestureSpec {
    public static final int TAP = 0;
    public static final int DOUBLE_TAP = 1;
    public static final int LONG_PRESS = 2;

    public static final GestureSpec DEFAULT_CONFIG = new GestureSpec(true);

    /** Whether a double tap is told apart from a tap (a tap then waits for the double-tap timeout). */
    public final boolean doubleTapEnabled;

    public GestureSpec(boolean doubleTapEnabled) {
        this.doubleTapEnabled = doubleTapEnabled;
    }

    /** Receives the recognised gesture (TAP, DOUBLE_TAP or LONG_PRESS). */
    public interface Handler {
        void onGesture(int gesture);
    }

    /** One attachment of a gesture listener; single use (the adapter marks it disposed). */
    public static final class Builder {
        public final Object host;
        public GestureSpec config;
        public boolean disposed;

        public Builder(Object host) {
            this.host = host;
        }
    }
}
