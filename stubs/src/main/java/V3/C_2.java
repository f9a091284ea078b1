// Stands for com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId (R8 name V3.C_2;
// b = getReportFile, c = getSessionId).
package V3;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import java.io.File;

public abstract class C_2 extends CrashlyticsReportWithSessionId {
    public File b() {
        return getReportFile();
    }

    public String c() {
        return getSessionId();
    }
}
