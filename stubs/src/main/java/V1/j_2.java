// Stands for com.google.android.datatransport.runtime.TransportContext (R8 name V1.j_2).
package V1;

public abstract class j_2 extends com.google.android.datatransport.runtime.TransportContext {
}
