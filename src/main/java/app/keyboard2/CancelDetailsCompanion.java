/*
 * Supplies CancelDetailsSerializer.INSTANCE, the serializer CancelDetails names when deserialized
 * fields are missing.
 */
package app.keyboard2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CancelDetailsCompanion {
    @NotNull
    public final KSerializer<CancelDetails> serializer() {
        return CancelDetailsSerializer.INSTANCE;
    }
}
