// Stands for the measurement event listener base that R8 named P2.t1_2 (public form:
// com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener).
package P2;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public interface t1_2 extends AppMeasurementSdk.OnEventListener {}
