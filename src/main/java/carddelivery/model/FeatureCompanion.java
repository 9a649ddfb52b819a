package carddelivery.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeatureCompanion {
    /**
     * Returns AccessRequestSerializer.INSTANCE for AccessRequest; nothing is built per call.
     */
    @NotNull
    public final KSerializer<AccessRequest> serializer() {
        return AccessRequest.Companion.serializer();
    }
}
