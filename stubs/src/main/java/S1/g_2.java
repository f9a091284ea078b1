// Stands for com.google.android.datatransport.Transformer (R8 name S1.g_2).
package S1;

public interface g_2 extends com.google.android.datatransport.Transformer<Object, Object> {
}
