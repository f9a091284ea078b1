// Stands for com.google.firebase.crashlytics.internal.metadata.UserMetadata (R8 name X3.o_2; a = its metadata store,
// c = session id, g = user id): compile-only, Crashlytics is not in the build.
package X3;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class o_2 {
    public Store a;
    public String c;
    public final AtomicMarkableReference<String> g = new AtomicMarkableReference<>(null, false);

    public interface Store {
        void i(String sessionId, String userId);
    }
}
