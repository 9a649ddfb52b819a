/*
 * Hands out the KSerializer for C2GRequest, fetched from that class's companion on each call.
 */
package app.model.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransferResultSerializerCompanion {
    @NotNull
    public final KSerializer<C2GRequest> serializer() {
        return C2GRequest.Companion.serializer();
    }
}
