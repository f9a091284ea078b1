/*
 * Starts removing one track from the playlist: it marks the track as loading in the activity's
 * adapter, raises the view model's isUploading flag and launches RemoveMusicCoroutine for that
 * track.
 */
package app.playlist.detail;

import C7.E_2;

import app.ui.feed.PlaylistMusicAdapter;

import com.torletor.yedegar.domain.model.PlaylistMusic;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import e7.y_2;

import o0.Q_2;

public final class UpdateMusicAction implements r7.a_2 {

    public final PlaylistDetailActivity activity;

    public final PlaylistMusic music;

    public UpdateMusicAction(PlaylistDetailActivity activity, PlaylistMusic music) {
        this.activity = activity;
        this.music = music;
    }

    @Override
    public final Object invoke() {
        PlaylistDetailActivity activity = this.activity;
        PlaylistMusicAdapter adapter = activity.mAdapter;
        // The adapter must already exist; without one, the action ends in an exception before any
        // state changes.
        if (adapter == null) {
            s7.j_2.k("mAdapter");
            throw null;
        }
        PlaylistMusic music = this.music;
        // The row is marked as loading first, so it shows the pending removal before the coroutine
        // starts.
        adapter.updateLoading(music.getId(), true);
        PlaylistDetailViewModel viewModel = activity.getViewModel();
        viewModel.isUploading = true;
        E_2.e(Q_2.a(viewModel), null, null, (kotlin.jvm.functions.Function2) (s, c) -> new RemoveMusicCoroutine(viewModel, music).run((kotlin.coroutines.Continuation) c), 3);
        return y_2.a;
    }
}
