// Stands for com.google.android.datatransport.runtime.TransportContext (R8 name V1.s_2), as the work initializer
// sees it.
package V1;

public abstract class s_2 extends com.google.android.datatransport.runtime.TransportContext {
}
