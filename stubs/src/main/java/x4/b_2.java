// Stands for com.google.firebase.platforminfo.DefaultUserAgentPublisher (R8 name x4.b_2).
package x4;

import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.platforminfo.UserAgentPublishers;

import java.util.Set;

public final class b_2 implements UserAgentPublisher {
    private final UserAgentPublisher publisher;

    public b_2(Set<?> versions, c_2 registrar) {
        this.publisher = UserAgentPublishers.create(versions, registrar.registrar);
    }

    @Override
    public String getUserAgent() {
        return publisher.getUserAgent();
    }
}
