/*
 * An output stream that discards every byte and only counts them, so callers can measure an
 * encoded size without buffering the output.
 */
package firebase.encoding;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        ++count;
    }

    @Override
    public final void write(byte[] b) {
        count += b.length;
    }

    @Override
    public final void write(byte[] b, int offset, int length) {
        // Rejects any range outside the array, including int overflow of offset plus length,
        // before it counts.
        if (offset < 0 || offset > b.length || length < 0 || offset + length > b.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
