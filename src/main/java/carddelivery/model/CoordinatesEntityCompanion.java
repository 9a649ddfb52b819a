/*
 * Returns the static CoordinatesEntitySerializer.INSTANCE as the serializer for CoordinatesEntity,
 * building nothing per call.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CoordinatesEntityCompanion {
    @NotNull
    public final KSerializer<CoordinatesEntity> serializer() {
        return CoordinatesEntitySerializer.INSTANCE;
    }
}
