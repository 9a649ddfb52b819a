/*
 * Returns the shared StatusSerializer singleton as the serializer for StatusRoute.
 */
package app.selling;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializers {
    @NotNull
    public final KSerializer<StatusRoute> serializer() {
        return StatusSerializer.INSTANCE;
    }
}
