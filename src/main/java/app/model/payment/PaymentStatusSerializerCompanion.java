/*
 * Hands out the KSerializer for C2GCompleteResponse, fetched from that class's companion on each
 * call.
 */
package app.model.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentStatusSerializerCompanion {
    @NotNull
    public final KSerializer<C2GCompleteResponse> serializer() {
        return C2GCompleteResponse.Companion.serializer();
    }
}
