/*
 * Returns the static PartnerTypeSerializer.INSTANCE as the serializer for PartnerType, building
 * nothing per call.
 */
package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BranchCompanion {
    @NotNull
    public final KSerializer<PartnerType> serializer() {
        return PartnerTypeSerializer.INSTANCE;
    }
}
