// Stands for the telemetry client's class holder (R8 name r2.c_2); k is read only to load it.
package r2;

public final class c_2 {
    public static final Object k = new Object();
}
