/*
 * One object serving several unrelated listener interfaces: each callback casts the single target
 * field to the type it needs, so an instance only answers the callbacks matching what it was built
 * with; any other call throws ClassCastException.
 */
package app.profile.rating;

import C7.E_2;

import V1.s_2;

import V3.C_2;
import V3.M;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import b2.n_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torletor.yedegar.data.remote.dto.DeviceMusic;
import com.torletor.yedegar.domain.model.PlaylistMusic;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;

import app.map.LocationTracker;
import app.map.infowindow.DeviceMusicScanner;
import app.ui.feed.PlaylistMusicAdapter;

import e7.y_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o0.Q_2;

import v4.q_2;

/** One callback class serving several unrelated listeners; each casts the target to what it needs. */
public final class ProfileCallbacks implements
        BaseRatingBar.OnRatingChangeListener,
        U3.b_2,
        D0.c_2.c_3,
        T2.a_2,
        d.b_2,
        d2.b_2.a_2, T2.d_2, T2.f_2 {

    public final Object target;

    public ProfileCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void a(T2.i_2 task) {
        s7.j_2.f("it", task);
        // A null result is ignored, so the tracker only receives non-null locations.
        if (task.i() != null) {
            Object result = task.i();
            s7.j_2.e("getResult(...)", result);
            ((LocationTracker) target).onLocationChanged((Location) result);
        }
    }

    @Override
    public void b(Object urisObj) {
        List uris = (List) urisObj;

        PlaylistDetailActivity activity = (PlaylistDetailActivity) target;

        s7.j_2.f("uris", uris);
        // An empty list does nothing: no scan, no adapter change and no onMusicsAdded call.
        if (!uris.isEmpty()) {
            ArrayList deviceMusic = new DeviceMusicScanner(activity).loadDeviceMusic(uris);

            // Items reach the view model before the loop, so a null mAdapter makes throw null
            // raise a NullPointerException with the view model already holding them.
            activity.getViewModel().deviceMusics.addAll(deviceMusic);

            ArrayList result = new ArrayList(f7.j_2.N(deviceMusic, 10));
            Iterator it = deviceMusic.iterator();
            while (it.hasNext()) {
                DeviceMusic deviceMusic2 = (DeviceMusic) it.next();
                PlaylistMusicAdapter playlistMusicAdapter = activity.mAdapter;
                if (playlistMusicAdapter == null) {
                    s7.j_2.k("mAdapter");
                    throw null;
                }
                PlaylistMusic playlistMusic = deviceMusic2.mapToPlaylistMusic();
                s7.j_2.f("it", playlistMusic);
                ArrayList arrayList = playlistMusicAdapter.musics;
                arrayList.add(playlistMusic);
                int lastIndex = f7.i_2.I(arrayList);
                // Each item is appended to musics and the adapter is told of one item inserted at
                // the index f7.i_2.I gives for the grown list.
                playlistMusicAdapter.notifyItemRangeInserted(lastIndex, 1);
                result.add(y_2.a);
            }
            activity.onMusicsAdded();
        }
    }

    @Override
    public void onRatingChanged(float p1) {
        RateProfileFragment fragment = (RateProfileFragment) target;
        // Values of 1 or more are sent as a rating, values below 1 reset the bar, and NaN fails
        // both tests and is ignored.
        if (p1 >= 1.0f) {
            if (fragment.getViewModel().ready) {
                fragment.setRatingEnabled(false);
                RateProfileViewModel viewModel = fragment.getViewModel();
                int userId = fragment.profile.getUserId();

                // The float is truncated, so 3.5 is sent as 3; the user id is the rated profile's,
                // taken from the fragment's profile field.
                E_2.e(Q_2.a(viewModel), null, null, new RateUserLambda(viewModel, userId, (int) p1, null), 3);
            }
        } else if (p1 < 1.0f) {
            BaseRatingBar baseRatingBar = fragment.getBinding().ratingBar;
            UserProfile userProfile = fragment.currentProfile;
            s7.j_2.c(userProfile);
            // Restores the bar to currentProfile's overall rate, so currentProfile must be set, as
            // onCreate does, before any change arrives.
            baseRatingBar.setRating(userProfile.getProfileRate());
        }
    }

    @Override
    public void d(Object result) {
        l2.a_2 task = (l2.a_2) result;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        // getClass() dereferences target, so a null target throws NullPointerException before the
        // task is examined; a null task then ends the call.
        firebaseMessaging.getClass();
        if (task == null) {
            return;
        }
        q_2.b(task.r);
        // then its private handleProxiedNotificationData (R8 e()), which the library runs itself.
    }

    @Override
    public D0.c_2 e(D0.c_2.b_2 configuration) {
        Context context = (Context) target;
        s7.j_2.f("callback", configuration.c);
        String str = configuration.b;
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new E0.d_2(context, str, configuration.c, true, true);
    }

    @Override
    public Object execute() {
        n_2 state = (n_2) target;
        // Each item from state.b.H() is passed in turn to state.c.b with the value 1; the method
        // always returns null.
        for (s_2 playlist : state.b.H()) {
            state.c.b(playlist, 1);
        }
        return null;
    }

    @Override
    public Object f(T2.i_2 task) {
        M m = (M) target;
        m.getClass();
        Object obj = Boolean.TRUE;
        // The Boolean reports whether the report was enqueued: a failed file delete is only logged
        // and still yields TRUE.
        if (task.m()) {
            C_2 report = (C_2) task.i();
            S3.e_2 logger = S3.e_2.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            if (reportFile.delete()) {
                logger.b("Deleted report file: " + reportFile.getPath());
            } else {
                logger.d("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            // On failure the task's exception is logged as a warning, the file is left alone and
            // FALSE is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h());
            obj = Boolean.FALSE;
        }
        return obj;
    }

    @Override
    public void g(U3.a_2 listener) {
        R3.a_2 provider = (R3.a_2) target;
        // Locking on provider joins the type check, the add to provider.c and the hand-off to
        // provider.b.g into one step for other code locked on provider.
        synchronized (provider) {
            // The listener enters provider.c only while provider.b is a U3.c_2, but provider.b.g
            // receives it every time.
            if (provider.b instanceof U3.c_2) {
                provider.c.add(listener);
            }
            provider.b.g(listener);
        }
    }
}
