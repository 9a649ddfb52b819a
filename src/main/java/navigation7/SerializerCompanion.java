package navigation7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of [EditRoute] exposing its generated serializer.
 */
public final class SerializerCompanion {

    /**
     * Returns the single shared EditRouteSerializer instance on every call.
     */
    @NotNull
    public final KSerializer<EditRoute> serializer() {
        return EditRouteSerializer.INSTANCE;
    }

}
