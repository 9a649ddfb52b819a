/*
 * Gets the CreditCardOrderRequest serializer by delegating to CreditCardOrderRequest's Companion
 * rather than naming a serializer class directly.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TariffCompanion {
    @NotNull
    public final KSerializer<CreditCardOrderRequest> serializer() {
        return CreditCardOrderRequest.Companion.serializer();
    }
}
