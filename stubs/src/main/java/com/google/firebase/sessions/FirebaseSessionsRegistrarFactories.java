// Stands for the R8-renamed component factory of com.google.firebase.sessions.FirebaseSessionsRegistrar
// (e = the FirebaseSessions factory, reached through the registrar's first component).
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrarFactories {
    private FirebaseSessionsRegistrarFactories() {
    }

    public static Object e(ComponentContainer container) {
        return new FirebaseSessionsRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
