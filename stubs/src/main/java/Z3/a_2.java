// Stands for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform (R8 name
// Z3.a_2) and its private ObjectParser interface (a_3; c = parse).
package Z3;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }
}
