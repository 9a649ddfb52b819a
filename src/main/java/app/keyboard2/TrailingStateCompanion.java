package app.keyboard2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared StatusSerializer instance for Status2.
 */
public final class TrailingStateCompanion {
    @NotNull
    public final KSerializer<Status2> serializer() {
        return StatusSerializer.INSTANCE;
    }
}
