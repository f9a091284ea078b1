// Stands for the Play services telemetry logging client (R8 name r2.d_2; w = getService).
package r2;

public interface d_2 {
    Object w();
}
