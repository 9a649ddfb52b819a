/*
 * Returns the static CardRequestSerializer.INSTANCE as the serializer for CardRequest, building
 * nothing per call.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ContactCompanion {
    @NotNull
    public final KSerializer<CardRequest> serializer() {
        return CardRequestSerializer.INSTANCE;
    }
}
