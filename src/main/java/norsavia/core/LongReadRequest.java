/*
 * Asks the remote side for one long value, sent as a request holding only the int 3. When the
 * reply's flag is true, it stores the value in the caller's array.
 */
package norsavia.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class LongReadRequest implements RequestHandler {

  public final long[] values;

  public LongReadRequest(long[] values) {
    this.values = values;
  }

  @Override
  public boolean execute(ConnectionManager connectionManager, PendingRequest request) {
    request.reserve(12);
    PacketWriter.writeIntValue(request.requestBuffer, 3);

    BufferReader reader = request.send();
    boolean isValid = reader.readBoolean();
    if(isValid) {
      ByteBuffer buffer = reader.buffer;
      // skip the 8 bytes preceding the value
      ((Buffer) buffer).position(buffer.position() + 8);
      // The array must have at least one element; only index 0 is written, and it is left
      // untouched when the flag is false.
      values[0] = reader.buffer.getLong();
    }
    return isValid;
  }
}
