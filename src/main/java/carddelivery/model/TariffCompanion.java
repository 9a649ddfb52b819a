package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TariffCompanion {
    @NotNull
    public final KSerializer<CreditCardOrderRequest2> serializer() {
        return CreditCardOrderRequestSerializer.INSTANCE;
    }
}
