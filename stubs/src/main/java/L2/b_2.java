// Stands for com.google.android.gms.maps.GoogleMap (R8 name L2.b_2); the map itself is used under its real name,
// only its listener type a_2 = OnCameraMoveListener (c = onCameraMove) keeps the R8 name.
package L2;

import com.google.android.gms.maps.GoogleMap;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 extends GoogleMap.OnCameraMoveListener {
        void c();

        @Override
        default void onCameraMove() {
            c();
        }
    }
}
