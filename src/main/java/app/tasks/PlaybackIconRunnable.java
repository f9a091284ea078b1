/*
 * Runnable that swaps the play/pause image on a PlaybackControlView's binding, choosing one of two
 * drawable resources from the captured flag.
 */
package app.tasks;

import com.torletor.yedegar.ui.component.PlaybackControlView;

/**
 * Updates the playback control's play/pause icon for the given state.
 */
public final class PlaybackIconRunnable implements Runnable {

    public final PlaybackControlView view;
    public final boolean visible;

    public PlaybackIconRunnable(PlaybackControlView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // Because this changes a view, the runnable is meant to be posted to the thread that owns
        // that view.
        view.binding.playPauseIcon.setImageResource(
            visible ? 2131230885 : 2131230884
        );
    }
}
