/*
 * Wraps an output stream and writes multi-byte integers one byte at a time in a chosen byte order.
 * The order is big-endian unless the public byteOrder field is changed. Byte arrays pass straight
 * through to the wrapped stream.
 */
package app.ui.state;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream
{
    public ByteOrder byteOrder;
    public final OutputStream target;
    
    public EndianOutputStream(final OutputStream target) {
        super(target);
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.target = target;
    }
    
    public final void writeInt(final int n) throws IOException {
        final ByteOrder byteOrder = this.byteOrder;
        final ByteOrder little_ENDIAN = ByteOrder.LITTLE_ENDIAN;
        final OutputStream target = this.target;
        // For 0x01020304 the little-endian branch writes 04 03 02 01 and the big-endian branch
        // writes 01 02 03 04. With a null byteOrder neither branch runs, and nothing is written.
        if (byteOrder == little_ENDIAN) {
            target.write(n & 0xFF);
            target.write(n >>> 8 & 0xFF);
            target.write(n >>> 16 & 0xFF);
            target.write(n >>> 24 & 0xFF);
        }
        else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            target.write(n >>> 24 & 0xFF);
            target.write(n >>> 16 & 0xFF);
            target.write(n >>> 8 & 0xFF);
            target.write(n & 0xFF);
        }
    }
    
    public final void writeShort(final short n) throws IOException {
        final ByteOrder byteOrder = this.byteOrder;
        final ByteOrder little_ENDIAN = ByteOrder.LITTLE_ENDIAN;
        final OutputStream target = this.target;
        if (byteOrder == little_ENDIAN) {
            // The short widens to int with sign extension, so the mask keeps only the intended
            // byte: -2 (0xFFFE) writes FE and then FF here.
            target.write(n & 0xFF);
            target.write(n >>> 8 & 0xFF);
        }
        else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            target.write(n >>> 8 & 0xFF);
            target.write(n & 0xFF);
        }
    }
    
    @Override
    public final void write(final byte[] array) throws IOException {
        // Forwards the whole array in one call instead of FilterOutputStream's default of writing
        // byte by byte.
        this.target.write(array);
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) throws IOException {
        this.target.write(array, n, n2);
    }
}
