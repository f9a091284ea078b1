// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names SyncService (kind 2: controller.metadata = the user-metadata holder).
package app.explore.dispatch;

import app.explore.dispatch.status.StatusHolder;

public class SyncService {
    public Controller controller;

    public static class Controller {
        public StatusHolder metadata;
    }
}
