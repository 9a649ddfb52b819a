package app.support2;

import java.nio.ByteBuffer;

/**
 * Wraps a ByteBuffer as the image input; the reference is stored, not copied.
 */
public final class BufferImageInput extends NavigationHelper {
    public final ByteBuffer buffer;

    public BufferImageInput(ByteBuffer byteBuffer) {
        super(0);
        this.buffer = byteBuffer;
    }
}
