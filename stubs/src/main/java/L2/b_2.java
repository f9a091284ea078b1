// Stands for com.google.android.gms.maps.GoogleMap (R8 name L2.b_2) with its R8-named members: a = addMarker,
// b = moveCamera, e = getUiSettings (R8 merged UiSettings into app.map.infowindow.DeviceMusicScanner over an
// M2.d_2 delegate), g = setOnCameraMoveListener; its listener type a_2 = OnCameraMoveListener (c = onCameraMove).
package L2;

import app.map.infowindow.DeviceMusicScanner;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class b_2 extends GoogleMap {
    public interface a_2 extends GoogleMap.OnCameraMoveListener {
        void c();

        @Override
        default void onCameraMove() {
            c();
        }
    }

    public final Marker a(N2.d_2 options) {
        return addMarker(new MarkerOptions().position(options.r).icon(options.u));
    }

    public final void b(CameraUpdate update) {
        moveCamera(update);
    }

    /** The switches in the order of the delegate's R8 names, as the map screens set them. */
    public final DeviceMusicScanner e() {
        UiSettings s = getUiSettings();
        return new DeviceMusicScanner(new M2.d_2() {
            public void I() { s.setZoomGesturesEnabled(true); }
            public void J() { s.setScrollGesturesEnabled(true); }
            public void H0() { s.setMapToolbarEnabled(true); }
            public void C0(boolean enabled) { s.setAllGesturesEnabled(enabled); }
            public void o0() { s.setZoomControlsEnabled(true); }
            public void T0() { s.setRotateGesturesEnabled(true); }
        });
    }

    public final void g(a_2 listener) {
        setOnCameraMoveListener(listener);
    }
}
