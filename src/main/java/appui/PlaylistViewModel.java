/*
 * View model that holds the playlist repository and a state flow seeded with an empty
 * UpdatePlaylistState (not loading, all other fields null). uiState is a read-only view over that
 * same flow.
 */
package appui;

import flows.MutableStateFlow;
import flows.ReadonlyStateFlow;

import repository.PlaylistRepository;

import viewmodels.BaseViewModel;

public final class PlaylistViewModel extends BaseViewModel
{
    public final PlaylistRepository playlistRepository;
    public final MutableStateFlow state;
    public final ReadonlyStateFlow uiState;

    public PlaylistViewModel(PlaylistRepository playlistRepository)
    {
        super();
        this.playlistRepository = playlistRepository;
        final UpdatePlaylistState o = new UpdatePlaylistState(0);
        state = new MutableStateFlow<Object>(o);
        uiState = new ReadonlyStateFlow<Object>(state);
    }
}
