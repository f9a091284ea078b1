// Stands for com.google.firebase.messaging.RequestDeduplicator (R8 name v4.z_2; package-private there):
// b = its map of token requests in flight.
package v4;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class z_2 {
    public final Map<String, Object> b = new ArrayMap<>();
}
