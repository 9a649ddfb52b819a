/*
 * Builds a little-endian message in a ByteBuffer that grows as needed. The remoting constructor
 * reserves a 24-byte header area, payload writes such as writeString append after it, and
 * finishHeader fills the header last, once the payload size is known. A string is written as the
 * int 8, a byte length and the UTF-8 bytes, which is the layout BufferReader.readString skips over
 * and reads. The header field must be set before finishHeader is called.
 */
package norsavia.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferWriter
{
    public ByteBuffer buffer;
    public ServiceTag target;
    public TaskState2 header;

    public BufferWriter() {
        this.buffer = ByteBuffer.allocate(2072);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    // Writes the 24-byte header in front of the payload and restores the write position.
    public final ByteBuffer finishHeader()
    {
        ByteBuffer buffer = this.buffer;
        // The payload size leaves out the header; after writing the string "abc" the position is
        // 24 + 4 + 4 + 3 = 35, so priority becomes 11.
        this.header.priority = this.buffer.position() - 24;
        int position = this.buffer.position();
        buffer.position(0);
        buffer.putInt(this.header.mode);
        buffer.putInt(this.header.count);
        buffer.putInt(this.header.limit);
        buffer.putInt(this.header.enabled ? 1 : 0);
        buffer.putInt(this.header.flags);
        buffer.putInt(this.header.priority);
        buffer.position(position);
        return buffer;
    }

    public BufferWriter(RemotingChannel remoting)
    {
        this();
        target = remoting;
        // Payload writes start after the header area, which finishHeader fills in later.
        this.buffer.position(24);
    }

    public final void writeString(String str)
    {
        int required;
        try {
            // The 8 covers the two ints written before the string bytes.
            required = 8 + str.getBytes("UTF-8").length;
        }
        catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 encoding is not supported. Can\'t continue");
        }
        this.ensureCapacity(required);
        ByteBuffer buffer = this.buffer;
        buffer.putInt(8);
        byte[] bytes;
        try {
            bytes = str.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 encoding not supported. Can\'t continue.");
        }
        buffer.putInt(bytes.length);
        buffer.put(bytes);
    }

    public final void ensureCapacity(int required)
    {
        if (this.buffer.remaining() >= required) return;
        ByteBuffer tempBuffer = this.buffer;
        // The buffer grows by at least 2072 bytes, or by more when one write needs it; order is
        // set again because allocate always returns a big-endian buffer.
        this.buffer = ByteBuffer.allocate(tempBuffer.capacity() + Math.max(required, 2072));
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Only the bytes written so far are copied, and the position is restored so writing
        // continues where it stopped.
        this.buffer.put(tempBuffer.array(), 0, tempBuffer.position());
        this.buffer.position(tempBuffer.position());
    }

}
