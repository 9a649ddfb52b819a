package app.selling;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializers {
    @NotNull
    public final KSerializer<Status> serializer() {
        return StatusSerializer.INSTANCE;
    }
}
