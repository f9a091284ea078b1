// Stands for com.google.android.gms.maps.OnMapReadyCallback (R8 name L2.d_2; i = onMapReady).
package L2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface d_2 extends OnMapReadyCallback {
    void i(b_2 map);

    @Override
    default void onMapReady(GoogleMap map) {
        i((b_2) map);
    }
}
