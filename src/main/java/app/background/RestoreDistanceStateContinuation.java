/*
 * Continuation object that keeps LocationService.restoreState's working values, the saved distance
 * and two service references, across suspension. Resuming it stores the result and re-enters
 * restoreState with this object.
 */
package app.background;

import com.torletor.yedegar.service.LocationService;

public final class RestoreDistanceStateContinuation extends k7.c_2 {
    public LocationService previousLocation;
    public LocationService currentLocation;
    public double savedDistance;
    public Object result;
    public int label;
    public final LocationService service;

    public RestoreDistanceStateContinuation(LocationService locationService, k7.c_2 completion) {
        super(completion);
        this.service = locationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, which leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return LocationService.restoreState(service, this);
    }
}
