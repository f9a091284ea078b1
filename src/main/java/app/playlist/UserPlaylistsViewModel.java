/*
 * Holds the playlist and user repositories and the sheet's state, which starts as not loading with
 * no message or playlists. Updates go through mutableState, as the sheet's onCreate does, and
 * state is built over it for readers.
 */
package app.playlist;

import F7.B_2;
import F7.y_2;

import repository.PlaylistRepository;
import repository.UserRepository;

import o0.P_2;

public final class UserPlaylistsViewModel extends P_2 {
    public final PlaylistRepository playlistRepository;
    public final UserRepository userRepository;
    public final B_2 mutableState;
    public final y_2 state;

    public UserPlaylistsViewModel(PlaylistRepository playlistRepository, UserRepository userRepository) {
        super();
        s7.j_2.f("playlistRepository", playlistRepository);
        s7.j_2.f("userRepository", userRepository);
        this.playlistRepository = playlistRepository;
        this.userRepository = userRepository;
        UserPlaylistsBottomSheetState defaultState = new UserPlaylistsBottomSheetState(0);
        this.mutableState = new B_2<>(defaultState);
        y_2 state = new y_2<>(this.mutableState);
        this.state = state;
    }
}
