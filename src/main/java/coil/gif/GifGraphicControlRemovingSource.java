/*
 * Filters an upstream BufferedSource through a look-ahead buffer. read tops the buffer up, scans
 * for graphicControlMarker, and copies the bytes up to each match plus four into the sink. It then
 * either rewrites the next three bytes or leaves them to be copied later; data with no match
 * passes through unchanged.
 */
package coil.gif;

import kotlin.UByte;
import kotlin.ranges.RangesKt;

import okio.BufferedSource;

import p4.y_2;

import io2.i_2;
import io2.j_2;
import io2.p_2;

/** Replaces frame delays below 2 with 10 in the GIF graphic control extensions it reads. */
public final class GifGraphicControlRemovingSource extends p_2 {

    /**
     * Bytes pulled from upstream but not yet given to a sink.
     */
    public final i_2 buffer;

    public static final j_2 graphicControlMarker;

    static {
        j_2 unused = j_2.r;
        graphicControlMarker = y_2.h("0021F904");
    }

    public GifGraphicControlRemovingSource(BufferedSource bufferedSource) {
        super(bufferedSource);
        this.buffer = new i_2();
    }

    /**
     * Pulls only the shortfall: with 3 bytes buffered and 8 wanted, it asks upstream for 5, and
     * returns false if fewer arrive.
     */
    public final boolean ensureAvailable(long byteCount) {
        i_2 buffer = this.buffer;
        long size = buffer.p;
        if (size >= byteCount) {
            return true;
        }
        long missing = byteCount - size;
        return super.read(buffer, missing) == missing;
    }

    @Override
    public final long read(i_2 sink, long byteCount) {
        ensureAvailable(byteCount);
        i_2 source = this.buffer;
        if (source.p != 0L) {
            long written = 0L;
            while (true) {
                long index = -1L;
                j_2 marker;
                do {
                    marker = graphicControlMarker;
                    // index starts at -1 on each outer pass, so the search restarts at the buffer
                    // head after earlier bytes were moved out.
                    index = this.buffer.g0(marker.o[0], index + 1L, Long.MAX_VALUE);
                } while (index != -1L && (!ensureAvailable(marker.o.length) || !source.y0(index, marker)));
                if (index == -1L) {
                    if (written < byteCount) {
                        written += RangesKt.coerceAtLeast(source.read(sink, byteCount - written), 0L);
                    }
                    if (written == 0L) {
                        return -1L;
                    }
                    return written;
                }
                written += RangesKt.coerceAtLeast(source.read(sink, index + 4), 0L);
                // Block terminator at offset 4 and a little-endian delay below 2 in bytes 1..2.
                if (ensureAvailable(5L) && source.t(4L) == 0 && ((UByte.constructor_impl(source.t(2L)) & 0xff) << 8 | (UByte.constructor_impl(source.t(1L)) & 0xff)) < 2) {
                    byte packedFields = source.t(0L);
                    // Worked case: delay bytes 1 and 0 read as 1, so the packed byte is copied,
                    // then 10 and 0 are written, and the three original bytes are skipped.
                    sink.m0(packedFields);
                    sink.m0(10);
                    sink.m0(0);
                    source.skip(3L);
                }
            }
        }
        // An empty buffer after the top-up means upstream is exhausted.
        return byteCount == 0 ? 0L : -1L;
    }
}
