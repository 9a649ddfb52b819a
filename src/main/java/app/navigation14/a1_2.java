/*
 * Wraps a kotlinx ObjectSerializer and passes the descriptor, encoding and decoding to it
 * unchanged.
 */
package app.navigation14;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/** Serializer of a Kotlin object: writes no fields and always reads back the one instance. */
public final class a1_2<T> implements KSerializer<T> {
    private final ObjectSerializer<T> serializer;

    public a1_2(String serialName, T objectInstance, Annotation[] classAnnotations) {
        // The class annotations become the annotations of the descriptor built here.
        this.serializer = new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        // The value is not written: the wrapped serializer only opens and closes an empty
        // structure, so every value encodes alike.
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
