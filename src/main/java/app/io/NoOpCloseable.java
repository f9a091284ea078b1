/*
 * A single shared Closeable whose close() does nothing, however often it is called.
 */
package app.io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

  public static final NoOpCloseable INSTANCE = new NoOpCloseable();

  @Override
  public final void close() {}
}
