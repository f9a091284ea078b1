package app.playlist;

public interface UserPlaylistsBottomSheetInjector {
}
