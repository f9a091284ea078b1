package app.userlookup;

/** The gift-points dialog's state: sending, a failure's message, and the points I have left after a gift. */
public final class DialogUiState {
    public final boolean isLoading;
    public final Object message;
    public final Integer newPoints;

    public DialogUiState() {
        this(false, null, null);
    }

    public DialogUiState(boolean isLoading, Object message, Integer newPoints) {
        this.isLoading = isLoading;
        this.message = message;
        this.newPoints = newPoints;
    }

    /**
     * The state of a sent request: loading, with message and newPoints replaced unless their mask
     * bits (2 and 4) keep the old ones.
     */
    public static DialogUiState copy(DialogUiState state, Object message, Integer newPoints, int mask) {
        return new DialogUiState(true, (mask & 2) != 0 ? state.message : message, (mask & 4) != 0 ? state.newPoints : newPoints);
    }
}
