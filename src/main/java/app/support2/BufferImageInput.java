/*
 * Image source metadata that carries a ByteBuffer, stored as given for code that reads it later.
 */
package app.support2;

import java.nio.ByteBuffer;

import coil3.decode.ImageSource;

public final class BufferImageInput extends ImageSource.Metadata {
    public final ByteBuffer buffer;

    public BufferImageInput(ByteBuffer byteBuffer) {
        super();
        this.buffer = byteBuffer;
    }
}
