// Stands for com.google.android.datatransport.runtime.TransportImpl (package-private in transport-runtime).
package runtime;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class TransportImpl<T> implements com.google.android.datatransport.Transport<T> {
    public TransportContext context;
}
