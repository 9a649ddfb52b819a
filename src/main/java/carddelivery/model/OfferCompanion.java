/*
 * Gets the OrderRequest serializer by delegating to OrderRequest's Companion rather than naming a
 * serializer class directly.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OfferCompanion {
    @NotNull
    public final KSerializer<OrderRequest> serializer() {
        return OrderRequest.Companion.serializer();
    }
}
