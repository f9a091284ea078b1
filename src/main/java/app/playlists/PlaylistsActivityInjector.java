package app.playlists;

public interface PlaylistsActivityInjector {
}
