/*
 * Returns the StatusScreenRoute serializer by delegating to its companion's serializer(); it keeps
 * no state of its own.
 */
package app.model.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer<StatusScreenRoute> serializer() {
        return StatusScreenRoute.Companion.serializer();
    }
}
