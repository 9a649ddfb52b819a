package io.bytebuffer;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bitmap.j_2;

import java.nio.ByteBuffer;

/**
 * Registered for ByteBuffer.class only. b casts its argument, so any other type throws
 * ClassCastException.
 */
public final class ByteBufferRewinderFactory implements DataRewinder.Factory {

    @Override
    public final Class a() {
        return ByteBuffer.class;
    }

    @Override
    public final DataRewinder b(Object o) {
        ByteBuffer byteBuffer = (ByteBuffer) o;
        return new j_2(byteBuffer, 3);
    }
}
