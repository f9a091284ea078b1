// Stands for com.google.android.gms.maps.model.MarkerOptions (R8 name N2.d_2; r = position, u = icon), read by L2.b_2.a.
package N2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    public LatLng r;
    public BitmapDescriptor u;
}
