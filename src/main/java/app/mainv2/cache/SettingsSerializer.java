/*
 * Serializer that DataStore uses to store LocalStorageEntity settings. Writing turns the entity
 * into bytes with the entity's generated serializer and writes them to the stream. Reading takes
 * every byte from the stream and decodes it, falling back to an all-false entity when decoding
 * fails. The one stateless INSTANCE can be shared by every DataStore.
 */
package app.mainv2.cache;

import androidx.datastore.core.Serializer;

import app.storage3.LocalStorageEntity;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.SerializationException;

/**
 * Сериализатор {@link LocalStorageEntity} для DataStore.
 */
public final class SettingsSerializer implements Serializer {

    /**
     * Значение по умолчанию для DataStore.
     */
    public static final LocalStorageEntity DEFAULT_VALUE = new LocalStorageEntity(false, false);

    /**
     * Holds no state, so one shared object serves all callers.
     */
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();

    @Override
    public Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public Unit h(Object o, OutputStream outputStream) {
        try {
            var local = (LocalStorageEntity) o;
            // The entity and its generated serializer go to rq.a_2.b.e, and the resulting byte
            // array is written to the stream in one piece; the stream is not closed here.
            var bytes = rq.a_2.b.e(LocalStorageEntity.Companion.serializer(), local);
            outputStream.write(bytes);

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, stream I/O included, leaves unwrapped with its original type, even
            // though the method declares no throws.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object l(InputStream inputStream) {
        try {
            // The whole stream is read into memory before decoding, so an empty stream goes to the
            // decoder as a zero-length array.
            return rq.a_2.b.d(LocalStorageEntity.Companion.serializer(), ByteStreamsKt.readBytes(inputStream));
        } catch (SerializationException e) {
            // A decoding error becomes a new all-false entity equal in content to DEFAULT_VALUE;
            // other exceptions still propagate.
            return new LocalStorageEntity(false, false);
        }
    }

    /**
     * Пробрасывает проверяемое исключение без объявления throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged and the
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
