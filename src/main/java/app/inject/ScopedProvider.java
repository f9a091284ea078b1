/*
 * Marker type: a Provider subtype that declares no methods of its own.
 */
package app.inject;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
