package app.navigation17;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializerCompanion {
    /**
     * Returns the shared InfoRouteSerializer for InfoRoute.
     */
    @NotNull
    public final KSerializer<InfoRoute> serializer() {
        return InfoRouteSerializer.INSTANCE;
    }
}
