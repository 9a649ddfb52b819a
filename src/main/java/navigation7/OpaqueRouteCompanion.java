package navigation7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of [ProductsParams2] exposing its generated serializer.
 */
public final class OpaqueRouteCompanion {

    /**
     * Returns the single shared ProductsParamsSerializer instance for ProductsParams2 on every
     * call.
     */
    @NotNull
    public final KSerializer<ProductsParams2> serializer() {
        return ProductsParamsSerializer.INSTANCE;
    }

}
