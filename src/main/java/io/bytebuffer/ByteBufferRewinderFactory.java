package io.bytebuffer;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

/**
 * Registered for ByteBuffer.class only. build casts its argument, so any other type throws
 * ClassCastException.
 */
public final class ByteBufferRewinderFactory implements DataRewinder.Factory {

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final DataRewinder build(Object o) {
        ByteBuffer byteBuffer = (ByteBuffer) o;
        return new ByteBufferRewinder(byteBuffer);
    }
}
