package compression;

import io2.ByteSequence;

public final class Segment {

    public final int index;
    public final ByteSequence data;
    /**
     * The offset is a long, so values past the int range fit.
     */
    public final long offset;

    public Segment(int index, long offset, ByteSequence data) {
        this.index = index;
        this.data = data;
        this.offset = offset;
    }
}
