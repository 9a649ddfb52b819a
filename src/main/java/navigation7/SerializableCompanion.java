package navigation7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of [TopUpProductsRoute] exposing its generated serializer.
 */
public final class SerializableCompanion {

    /**
     * Returns the single shared TopUpProductsSerializer instance on every call.
     */
    @NotNull
    public final KSerializer<TopUpProductsRoute> serializer() {
        return TopUpProductsSerializer.INSTANCE;
    }

}
