/*
 * Runnable that copies input to output in 8192-byte chunks until end of stream; any exception ends
 * the copy silently, and neither stream is flushed or closed.
 */
package norsavia.core;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPump implements Runnable {
  public final byte[] buffer;

  public final InputStream input;
  public final OutputStream output;

  public StreamPump(InputStream input, OutputStream output) {
    if (input == null || output == null) {
      throw new IllegalArgumentException();
    }
    buffer = new byte[8192];
    this.input = input;
    this.output = output;
  }

  @Override
  public final void run() {
    try {
      int len;
      while ((len = this.input.read(buffer)) != -1) {
        output.write(buffer, 0, len);
      }
    } catch (Exception ignored) {
    }
  }
}
