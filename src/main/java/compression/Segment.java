/*
 * Holds an index, a long offset and a ByteString payload, all set once by the constructor.
 */
package compression;

import okio.ByteString;

public final class Segment {

    public final int index;
    public final ByteString data;
    public final long offset;

    public Segment(int index, long offset, ByteString data) {
        this.index = index;
        this.data = data;
        this.offset = offset;
    }
}
