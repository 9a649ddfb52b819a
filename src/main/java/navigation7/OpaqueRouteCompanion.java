package navigation7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of [ProductsParams] exposing its generated serializer.
 */
public final class OpaqueRouteCompanion {

    /**
     * Returns the plugin-generated serializer of ProductsParams on every call.
     */
    @NotNull
    public final KSerializer<ProductsParams> serializer() {
        return ProductsParams.Companion.serializer();
    }

}
