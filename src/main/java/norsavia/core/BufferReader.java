/*
 * Reads values from a ByteBuffer at its current position, and each read first skips a fixed
 * prefix: 8 bytes before an int or boolean, and 4 bytes before a string's length.
 */
package norsavia.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class BufferReader
{
    public ByteBuffer buffer;

    public BufferReader()
    {
    }

    public BufferReader(ByteBuffer buffer)
    {
        this.buffer = buffer;
    }

    public final int readInt()
    {
        // The 8 skipped bytes plus the 4-byte int mean each call moves the position forward by 12
        // in total.
        this.buffer.position(this.buffer.position() + 8);
        return this.buffer.getInt();
    }

    public final boolean readBoolean()
    {
        this.buffer.position(this.buffer.position() + 8);
        return this.buffer.getInt() != 0;
    }

    public final String readString()
    {
        this.buffer.position(this.buffer.position() + 4);
        // The length is a byte count, and the bytes are decoded straight from the backing array at
        // the current position, so the buffer must be array-backed.
        int length = this.buffer.getInt();
        byte[] bytes = this.buffer.array();
        try {
            String value = new String(bytes, this.buffer.position(), length, "UTF-8");
            // Decoding from the array does not move the buffer, so the position is advanced past
            // the string bytes by hand.
            this.buffer.position(this.buffer.position() + length);
            return value;
        }
        catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 encoding not supported. Can\'t continue");
        }
    }
}
