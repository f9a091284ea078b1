// Stands for the telemetry logging service proxy (R8 name r2.a_2) over D2.a_2.
package r2;

public class a_2 extends D2.a_2 {
    public a_2(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
