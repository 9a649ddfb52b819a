/*
 * Static delegates to kotlinx.serialization internals, so serializers have one place to build enum
 * serializers and raise missing-field errors.
 */
package app.navigation14;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Entry points that generated serializers call. */
public final class SerializationHelper {
    /**
     * One shared zero-length array, so callers need not allocate their own.
     */
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    private SerializationHelper() {
    }

    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    /** Throws MissingFieldException naming the fields of goldenMask absent from seen. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        // A field at index i is named when bit i is set in goldenMask and clear in seen:
        // goldenMask 0b101 with seen 0b001 names index 2.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        // This is the same call as above, so it throws too.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
