/*
 * Holds the suspended state of getRegisteredSubscribers in FirebaseSessionsDependencies, so the
 * method can pause and carry on from where it stopped. The fields keep its local values across a
 * suspension: the subscriber map, an iterator over its entries, the current dependency and key, a
 * lock, and the map being filled. label records which suspension point was reached, and result
 * holds the value delivered on resume.
 */
package sessions;

import java.util.Iterator;
import java.util.Map;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import coroutines.ContinuationBase;
import coroutines.DebugInfo;
import locks.SuspendLock;

@DebugInfo(className = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", fileName = "FirebaseSessionsDependencies.kt", lineNumbers = 124, methodName = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class RegisteredSubscribersContinuation extends ContinuationBase {
    public Map subscribers;
    public Iterator entries;
    public Object dependency;
    public SuspendLock lock;
    public Map destination;
    public Object key;
    public Object result;
    public int label;
    public final FirebaseSessionsDependencies dependencies;

    public RegisteredSubscribersContinuation(FirebaseSessionsDependencies dependencies, ContinuationBase completion) {
        super(completion);
        this.dependencies = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Marks the call as resumed so the suspend method continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Calls the method again with this object, so it reads the saved fields and label and
        // continues from there.
        return dependencies.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
    }
}
