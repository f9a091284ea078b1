// Reaches the package-private constructor of com.google.firebase.platforminfo.DefaultUserAgentPublisher for x4.b_2.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class UserAgentPublishers {
    private UserAgentPublishers() {
    }

    @SuppressWarnings("unchecked")
    public static UserAgentPublisher create(Set<?> versions, GlobalLibraryVersionRegistrar registrar) {
        return new DefaultUserAgentPublisher((Set<LibraryVersion>) versions, registrar);
    }
}
