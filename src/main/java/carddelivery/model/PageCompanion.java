/*
 * Returns the static LocationEntitySerializer.INSTANCE as the serializer for LocationEntity,
 * building nothing per call.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PageCompanion {
    @NotNull
    public final KSerializer<LocationEntity> serializer() {
        return LocationEntitySerializer.INSTANCE;
    }
}
