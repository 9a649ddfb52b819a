/*
 * Stores PaymentsCacheModel in a DataStore as bytes in a binary serialization format. Writing
 * encodes the model and writes all of its bytes to the stream. Reading pulls the whole stream into
 * memory and decodes it. A payload that fails to decode yields a fresh empty model instead of an
 * error.
 */
package app.cache.payments;

import androidx.datastore.core.Serializer;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import protobuf.BinarySerializationFormat;

public final class StateSerializer implements Serializer {
    public static final StateSerializer INSTANCE = new StateSerializer();
    /**
     * getDefaultValue returns this one shared instance, while a failed read builds a new model
     * each time.
     */
    public static final PaymentsCacheModel DEFAULT_VALUE = new PaymentsCacheModel();

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public final Unit h(Object t, OutputStream output) {
        try {
            // A value that is not a PaymentsCacheModel fails this cast, and the catch rethrows
            // that error unchanged.
            output.write(BinarySerializationFormat.DEFAULT.encodeToByteArray(PaymentsCacheModel.Companion.serializer(), (PaymentsCacheModel) t));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object l(InputStream input) {
        BinarySerializationFormat format;
        KSerializer serializer;
        try {
            format = BinarySerializationFormat.DEFAULT;
            // Only SerializationException is caught, so an error while reading the stream still
            // reaches the caller.
            byte[] bytes = ByteStreamsKt.readBytes(input);
            serializer = PaymentsCacheModel.Companion.serializer();
            return (PaymentsCacheModel) format.decodeFromByteArray(serializer, bytes);
        } catch (SerializationException e) {
            // Unreadable data falls back to an empty model
            return new PaymentsCacheModel();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
