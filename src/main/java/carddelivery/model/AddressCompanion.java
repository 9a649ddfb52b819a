/*
 * Returns the static SubwayEntitySerializer.INSTANCE as the serializer for SubwayEntity2, building
 * nothing per call.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AddressCompanion {
    @NotNull
    public final KSerializer<SubwayEntity2> serializer() {
        return SubwayEntitySerializer.INSTANCE;
    }
}
