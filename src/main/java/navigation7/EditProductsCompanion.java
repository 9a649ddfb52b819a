package navigation7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of [EditProductsRoute] exposing its generated serializer.
 */
public final class EditProductsCompanion {

    /**
     * Returns the single shared EditProductsRouteSerializer instance on every call.
     */
    @NotNull
    public final KSerializer<EditProductsRoute> serializer() {
        return EditProductsRouteSerializer.INSTANCE;
    }

}
