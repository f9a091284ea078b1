/*
 * Implements MeasurementApi by forwarding every call to the wrapped service. Each method builds a
 * task object carrying the service and its arguments and hands it to service.b. Getters also pass
 * an h0_2 holder, then wait on it with j for a bounded time and convert the result with h0_2.m,
 * falling back to a local value where the answer is null. Setters only post their task and return
 * at once, with no holder and no waiting.
 */
package app.measurement;

import app.explore.viewmodel.MeasurementApi;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.M0;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.R0_2;
import com.google.android.gms.internal.measurement.T0_2;
import com.google.android.gms.internal.measurement.V0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementBridge implements MeasurementApi{

    /**
     * Shared by every method; each task receives it as its first argument.
     */
    public final y0_2 service;

    public AppMeasurementBridge(y0_2 service) {
        this.service = service;
    }

    @Override
    public final String getAppInstanceId() {
        h0_2 result = new h0_2();
        service.b(new K0_2(service, result));
        // The number passed to j differs between methods. The reads here pass 500, 5000 or
        // 10000.
        return h0_2.m(result.j(500L), String.class);
    }

    @Override
    public final long generateEventId() {
        h0_2 result = new h0_2();
        service.b(new M0(service, result));
        // h0_2.m gives null when no usable Long came back within 500 ms.
        Long eventId = h0_2.m(result.j(500L), Long.class);
        long id;
        if (eventId == null) {
            // No answer from the service in time: build a local id instead
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            // ++service.f raises a counter kept in the service on every fallback; for example, a
            // random value of 100 with f at 4 gives id 105 and leaves f at 5.
            id = new Random(seed).nextLong() + ++service.f;
        } else {
            id = eventId;
        }
        return id;
    }

    @Override
    public final String getCurrentScreenName() {
        h0_2 result = new h0_2();
        service.b(new Q0_2(service, result));
        return h0_2.m(result.j(500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        h0_2 result = new h0_2();
        service.b(new N0_2(service, result));
        return h0_2.m(result.j(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        h0_2 result = new h0_2();
        service.b(new O0_2(service, result));
        return h0_2.m(result.j(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        h0_2 result = new h0_2();
        service.b(new T0_2(service, appId, result));
        Integer maxProperties = h0_2.m(result.j(10000L), Integer.class);
        // A missing answer falls back to 25.
        return maxProperties == null ? 25 : maxProperties.intValue();
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        // Posts the task and returns at once; no result is waited for.
        service.b(new D0_2(service, conditionalUserProperty));
    }

    @Override
    public final void setDataCollectionEnabled(String enabled) {
        service.b(new J0_2(service, enabled));
    }

    @Override
    public final void logEvent(String name, String event, Bundle bundle) {
        service.b(new C0_2(service, name, event, bundle));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String appId, String origin) {
        h0_2 result = new h0_2();
        service.b(new E0_2(service, appId, origin, result));
        List list = h0_2.m(result.j(5000L), List.class);
        // A null result becomes an immutable empty list, so callers never get null.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final void setUserId(String id) {
        service.b(new H0_2(service, id));
    }

    @Override
    public final Map<String, Object> getUserProperties(String appId, String origin, boolean includeInternal) {
        h0_2 result = new h0_2();
        service.b(new R0_2(service, appId, origin, includeInternal, result));
        BaseBundle bundle = result.j(5000L);
        // Null and empty bundles both yield an immutable empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        // Sized to the bundle, though entries of other types are dropped below and may leave it
        // smaller.
        HashMap<String, Object> properties = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only double, long and string values are passed on
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                properties.put(key, value);
            }
        }
        return properties;
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle properties) {
        service.b(new V0_2(service, name, origin, properties));
    }
}
