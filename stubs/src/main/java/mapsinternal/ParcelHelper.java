// Stands for the maps SDK's parcel helper (com.google.android.gms.internal.maps.zzc; R8 package mapsinternal).
package mapsinternal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A wrapped "no object" (Kotlin callers cannot pass null to ObjectWrapper.wrap's non-null parameter). */
    public static IObjectWrapper wrapNull() {
        return ObjectWrapper.wrap(null);
    }
}
