/*
 * Returns the static AddressEntitySerializer.INSTANCE as the serializer for AddressEntity,
 * building nothing per call.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ServiceCompanion {
    @NotNull
    public final KSerializer<AddressEntity> serializer() {
        return AddressEntitySerializer.INSTANCE;
    }
}
