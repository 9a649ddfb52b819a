package app.branezo;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared TransactionDetailsSerializer, the same one RouteSerializerProvider registers.
 */
public final class FirstRouteSerializer {
    @NotNull
    public final KSerializer<TransactionDetails> serializer() {
        return TransactionDetailsSerializer.INSTANCE;
    }
}
