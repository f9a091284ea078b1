package app.profile.rating;

/** An owner that handles back itself: a BackPressCallback of any kind other than 0 hands it the press. */
public interface BackPressAction {
    void invoke(BackPressCallback callback);
}
