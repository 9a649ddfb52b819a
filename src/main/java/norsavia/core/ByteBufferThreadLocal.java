/*
 * Gives each thread its own 8192-byte heap ByteBuffer on first get.
 */
package norsavia.core;

import java.nio.ByteBuffer;

public final class ByteBufferThreadLocal extends ThreadLocal {

  @Override
  public final Object initialValue() {
    return ByteBuffer.allocate(8192);
  }
}
