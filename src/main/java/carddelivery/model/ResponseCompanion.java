/*
 * Returns the static PointEntitySerializer.INSTANCE as the serializer for PointEntity2, building
 * nothing per call.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResponseCompanion {
    @NotNull
    public final KSerializer<PointEntity2> serializer() {
        return PointEntitySerializer.INSTANCE;
    }
}
