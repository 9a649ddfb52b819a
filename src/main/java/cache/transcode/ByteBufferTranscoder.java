/*
 * Glide ResourceTranscoder whose variant 0 passes the resource through unchanged. Its other
 * variants turn a CachedImage's byte buffer into a byte array, hand it to the e0_2 constructor,
 * and return the result as the new resource.
 */
package cache.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.e0_2;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import app.image.cache.Options;

import bytes.ByteArrayInput;
import bytes.ByteBufferFiles;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import image.CachedImage;
import image.ImageBufferHolder;

public final class ByteBufferTranscoder implements ResourceTranscoder {
    /**
     * Shared pass-through instance built with variant 0.
     */
    public static final ByteBufferTranscoder identity = new ByteBufferTranscoder(0);
    public final int variant;

    public ByteBufferTranscoder(int i) {
        this.variant = i;
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, Options options) {
        switch (this.variant) {
            case 0:
                return resource;
            default:
                {
                    // A read-only view is taken, so this transcoder never writes to the cached
                    // image's buffer or moves its position.
                    ByteBuffer buffer = ((ImageBufferHolder) ((CachedImage) resource.get()).data.imageBuffer).source.currentByteBuffer.asReadOnlyBuffer();
                    AtomicReference bufferCache = ByteBufferFiles.cache;
                    ByteArrayInput arrayInput;
                    // The backing array is considered only for a writable, array-backed buffer;
                    // otherwise arrayInput stays null and the bytes are copied.
                    if (!buffer.isReadOnly() && buffer.hasArray()) {
                        byte[] array = buffer.array();
                        int arrayOffset = buffer.arrayOffset();
                        int limit = buffer.limit();
                        arrayInput = new ByteArrayInput(array, arrayOffset, limit);
                    } else {
                        arrayInput = null;
                    }
                    byte[] bytes;
                    // reuse the backing array only when it covers the whole buffer
                    if (arrayInput != null && arrayInput.offset == 0 && arrayInput.limit == arrayInput.data.length) {
                        bytes = buffer.array();
                    } else {
                        // The copy reads from index 0 up to limit on a further view, whatever the
                        // buffer's current position; for example, a limit of 1024 gives a
                        // 1024-byte array.
                        ByteBuffer readOnly = buffer.asReadOnlyBuffer();
                        bytes = new byte[readOnly.limit()];
                        ((Buffer) readOnly).position(0);
                        readOnly.get(bytes);
                    }
                    return new e0_2(bytes);
                }
        }
    }
}
