package app.userplaylists;

public interface UserPlaylistsFragmentInjector extends app.playlist.UserPlaylistsBottomSheetInjector {
}
