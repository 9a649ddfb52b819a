package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer<ElreBexPurchaseRouteParams> serializer() {
        // Builds no serializer; every caller gets the INSTANCE field.
        return ElreBexPurchaseRouteParamsSerializer.INSTANCE;
    }
}
