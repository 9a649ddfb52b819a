/*
 * An object encoder that, for type 0, writes a map entry's key and value as two fields of the
 * given encoder context, using field descriptors held by the proto encoder class. Any other type
 * throws EncodingException naming the value's class.
 */
package firebase.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    // 0 writes a map entry as key and value fields; any other value rejects the type
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        switch (this.type) {
            case 0: {
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
                // Key and value go through context.add, so each one is encoded by whatever encoder
                // the context has for its own runtime type.
                context.add(com.google.firebase.encoders.proto.c_2.g, entry.getKey());
                context.add(com.google.firebase.encoders.proto.c_2.h, entry.getValue());
                return;
            }
            default: {
                ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;

                // A null value would throw NullPointerException from getClass before the
                // EncodingException is built.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
