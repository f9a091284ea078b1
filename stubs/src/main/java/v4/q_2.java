// Stands for com.google.firebase.messaging.MessagingAnalytics (R8 name v4.q_2; b = logNotificationReceived).
package v4;

import android.content.Intent;

import com.google.firebase.messaging.MessagingAnalytics;

public final class q_2 {
    private q_2() {
    }

    public static void b(Intent intent) {
        MessagingAnalytics.logNotificationReceived(intent);
    }
}
