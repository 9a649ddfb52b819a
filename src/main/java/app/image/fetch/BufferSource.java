/*
 * Adapts a ByteBuffer to an Okio Source. The constructor slices the buffer, so reads run from the
 * caller's position to its limit and never move the caller's own position.
 */
package app.image.fetch;

import java.nio.ByteBuffer;

import kotlin.ranges.RangesKt;

import okio.Buffer;
import okio.Source;
import okio.Timeout;


public final class BufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public BufferSource(ByteBuffer byteBuffer) {
        ByteBuffer slice = byteBuffer.slice();
        this.buffer = slice;
        this.size = slice.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sinkBuffer, long byteCount) {
        if (this.buffer.position() == this.size) {
            return -1L;
        }
        // The limit caps each read at byteCount bytes. For example, with position 10, byteCount
        // 8192 and size 100, the limit becomes 100 and write drains the last 90 bytes.
        this.buffer.limit(RangesKt.coerceAtMost((int) (this.buffer.position() + byteCount), this.size));
        return sinkBuffer.write(this.buffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
