// Stands for com.google.android.gms.common.api.internal.RemoteCall (R8 name o2.m_2; g = accept).
package o2;

public interface m_2<A, R> {
    void g(A client, T2.j_2<R> source) throws android.os.RemoteException;
}
