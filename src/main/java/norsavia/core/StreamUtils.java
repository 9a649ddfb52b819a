/*
 * Stream copy helpers that reuse a per-thread 8192-byte buffer instead of allocating one per call.
 */
package norsavia.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class StreamUtils {
  public static final ByteBufferThreadLocal threadBuffer = new ByteBufferThreadLocal();

  public static void copy(InputStream source, OutputStream target) throws IOException {
    final ByteBuffer byteBuffer = (ByteBuffer) threadBuffer.get();
    final byte[] buffer = byteBuffer.array();
    int n;
    do {
      // A read of 0 bytes writes nothing and loops again; only -1 ends the copy.
      n = source.read(buffer);
      if (n > 0) {
        target.write(buffer, 0, n);
      }
    } while (n != -1);
  }

  public static void copyLimited(BufferedInputStream source, OutputStream target, int length) throws IOException {
    if (length <= 0) {
      throw new IllegalArgumentException();
    }
    final ByteBuffer byteBuffer = (ByteBuffer) threadBuffer.get();
    final byte[] buffer = byteBuffer.array();
    int remains = length;
    int n;

    while (remains > 0) {
      int len = remains;
      // Each read asks for at most the 8192-byte buffer size: length 10000 first asks for 8192
      // and, after a full read, for 1808.
      if (len >= 8192) {
        len = 8192;
      }
      n = source.read(buffer, 0, len);
      // stop at end of stream
      if (n < 0) {
        // Stops early at end of stream, leaving fewer than length bytes copied.
        break;
      }

      if (n > 0) {
        target.write(buffer, 0, n);
      }
      remains -= n;
    }
  }
}
