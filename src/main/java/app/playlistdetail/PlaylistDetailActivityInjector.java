package app.playlistdetail;

import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

public interface PlaylistDetailActivityInjector {
    void injectPlaylistDetailActivity(PlaylistDetailActivity playlistDetailActivity);
}
