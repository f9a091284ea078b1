/*
 * Lets the object returned by HiltPushService's component inject the push handler.
 */
package app.background;

import com.torletor.yedegar.service.MyPushNotificationHandler;

public interface PushHandlerInjector {
    void injectPushHandler(MyPushNotificationHandler myPushNotificationHandler);
}
