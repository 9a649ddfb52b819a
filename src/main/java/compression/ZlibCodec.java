/*
 * Wraps one raw-deflate stream with its own buffer. The constructor creates a DataBuffer, a
 * java.util.zip Inflater or Deflater, and an InflatingSource or DeflatingSink that joins the two,
 * and keeps all three in final fields. close() shuts the stream that the kind selects.
 */
package compression;

import bytestreams.DataBuffer;
import bytestreams.InflatingSource;

import deflate.DeflatingSink;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibCodec implements Closeable {
    public final int kind;
    public final boolean flag;
    public final DataBuffer buffer;
    public final Object zstream;
    public final Closeable stream;

    // kind 1 builds an inflating stream, any other kind a deflating one
    public ZlibCodec(boolean flag, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    this.flag = flag;
                    DataBuffer dataBuffer = buffer = new DataBuffer();
                    // Passing nowrap as true means the input is raw deflate data with no zlib
                    // header or checksum.
                    Inflater inflater = new Inflater(true);
                    this.zstream = inflater;
                    this.stream = new InflatingSource(dataBuffer, inflater);
                    return;
                }
            default:
                {
                    this.flag = flag;
                    DataBuffer dataBuffer = buffer = new DataBuffer();
                    // Level -1 is Deflater.DEFAULT_COMPRESSION, and nowrap set to true writes raw
                    // deflate output without a zlib header or checksum.
                    Deflater deflater = new Deflater(-1, true);
                    this.zstream = deflater;
                    this.stream = new DeflatingSink(dataBuffer, deflater);
                    return;
                }
        }
    }

    @Override
    public final void close() {
        // Kind 0 is closed as the deflating sink, and any other kind is closed as the inflating
        // source.
        switch (kind) {
            case 0:
                ((DeflatingSink) this.stream).close();
                return;
            default:
                ((InflatingSource) this.stream).close();
                return;
        }
    }
}
