/*
 * Saved state for a suspended call to MapMarkerHelper.addUserPointOnMap: the public fields hold
 * that call's values across suspension, and invokeSuspend re-enters the method with this object as
 * the continuation.
 */
package app.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(

        f = "MapMarkerHelper.kt",
        l = {157, 211},
        m = "addUserPointOnMap",
        c = "com.torletor.yedegar.util.helpers.MapMarkerHelper"

)
public final class AddUserPointContinuation extends ContinuationImpl {
    public int label;
    public MapMarkerHelper spilledHelper;
    public int userId;
    public Object playlist;
    public String title;
    public String name;
    public final MapMarkerHelper helper;
    public Object context;
    public Object extra;
    public Object result;
    public Object resumeValue;
    public AddUserPointContinuation(
            MapMarkerHelper helper,
            ContinuationImpl continuation)
    {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Sets the sign bit of label and keeps its lower bits intact, so a label of 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.helper.addUserPointOnMap(null, null, null, null, 0, null, null, this);
    }
}
