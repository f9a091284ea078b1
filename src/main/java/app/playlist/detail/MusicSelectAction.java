/*
 * One-argument callback whose behaviour is chosen by kind. Kind 0 takes a PlaylistMusic picked in
 * PlaylistDetailActivity and finds the device track with the same id in the view model. It then
 * either uploads that track using the app's files directory or starts inserting it. Any other kind
 * passes a map marker to a MarkerPicker's onPicked and then closes the picker.
 */
package app.playlist.detail;

import C7.E_2;

import com.torletor.yedegar.data.remote.dto.DeviceMusic;
import com.torletor.yedegar.domain.model.PlaylistMusic;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import e7.y_2;

import java.io.File;
import java.util.Iterator;

import com.google.android.gms.maps.model.Marker; // app.map.marker.MapMarker (a Kotlin typealias)

import o0.Q_2;

import picker.MarkerPicker;

public final class MusicSelectAction implements r7.l_2 {
    public final int kind;
    public final Object target;

    public MusicSelectAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PlaylistMusic playlistMusic = (PlaylistMusic) obj;
                int i = PlaylistDetailActivity.MARKER;
                s7.j_2.f("it", playlistMusic);
                PlaylistDetailActivity playlistDetailActivity = (PlaylistDetailActivity) obj2;
                PlaylistDetailViewModel viewModel = playlistDetailActivity.getViewModel();
                File filesDir = playlistDetailActivity.getFilesDir();
                s7.j_2.e("getFilesDir(...)", filesDir);
                // Linear scan for the first DeviceMusic whose getSomeId equals the picked id; with
                // no match, obj is reset to null and the action does nothing. For example, with
                // ids 4, 7 and 9 and a pick of 7, the scan stops at the second entry.
                Iterator it = viewModel.deviceMusics.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((DeviceMusic) obj).getSomeId() == playlistMusic.getId()) {
                        break;
                    }
                }
                DeviceMusic deviceMusic = (DeviceMusic) obj;
                if (deviceMusic != null) {
                    // When s7.j_2.a matches the URL against "", the track goes to uploadMusic with
                    // the files directory; otherwise isUploading is set and InsertMusicCoroutine
                    // runs with the matched track.
                    if (s7.j_2.a(deviceMusic.getMusicUrl(), "")) {
                        viewModel.uploadMusic(filesDir, deviceMusic.getSomeId());
                    } else {
                        viewModel.isUploading = true;
                        E_2.e(Q_2.a(viewModel), null, null, (kotlin.jvm.functions.Function2) (s, c) -> new InsertMusicCoroutine(viewModel, deviceMusic).run((kotlin.coroutines.Continuation) c), 3);
                    }
                }
                return y_2.a;
            default:
                Marker mapMarker = (Marker) obj;
                s7.j_2.f("it", mapMarker);
                MarkerPicker picker = (MarkerPicker) obj2;
                // onPicked runs before close, so the callback is invoked while the picker is still
                // open.
                picker.onPicked.invoke(mapMarker);
                picker.close();
                return y_2.a;
        }
    }
}
