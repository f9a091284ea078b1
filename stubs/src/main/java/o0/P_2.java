// Stands for androidx.lifecycle.ViewModel (R8 name o0.P_2).
package o0;

public abstract class P_2 extends androidx.lifecycle.ViewModel {
}
