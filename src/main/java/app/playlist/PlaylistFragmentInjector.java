package app.playlist;

public interface PlaylistFragmentInjector {
}
