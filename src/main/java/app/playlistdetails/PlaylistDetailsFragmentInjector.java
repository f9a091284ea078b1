package app.playlistdetails;

public interface PlaylistDetailsFragmentInjector {
    void injectPlaylist(PlaylistDetailsFragment playlistDetailsFragment);
}
