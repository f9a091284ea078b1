// Stands for io.reactivex.rxjava3.exceptions.Exceptions (R8 name A7.q_2; i = throwIfFatal), merged by R8 with
// com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle.
package A7;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public interface q_2 extends AnalyticsConnector.AnalyticsConnectorHandle {
    static void i(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
