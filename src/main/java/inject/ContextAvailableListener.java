package inject;

import androidx.activity.ComponentActivity;

import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

/**
 * Injects a PlaylistDetailActivity once its context is available (kind 1, the only one asked for).
 */
public final class ContextAvailableListener implements c.b_2 {
    public final ComponentActivity target;
    public final int kind;

    public ContextAvailableListener(ComponentActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void a(ComponentActivity context) {
        PlaylistDetailActivity activity = (PlaylistDetailActivity) target;
        if (!activity.injected) {
            activity.injected = true;
            ((app.playlistdetail.PlaylistDetailActivityInjector) activity.b()).injectPlaylistDetailActivity(activity);
        }
    }
}
