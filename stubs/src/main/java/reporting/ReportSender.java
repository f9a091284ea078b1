// Stands for com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender, with the
// transport its queue holds (not public there).
package reporting;

import com.google.android.datatransport.Transport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public abstract class ReportSender {
    public Transport<CrashlyticsReport> transport;
}
