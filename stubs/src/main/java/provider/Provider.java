// Stands for javax.inject.Provider (renamed provider.Provider).
package provider;

public interface Provider<T> extends javax.inject.Provider<T> {
}
