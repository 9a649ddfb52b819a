package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion6 {
    @NotNull
    public final KSerializer<Success> serializer() {
        // Builds no serializer; every caller gets the INSTANCE field.
        return SuccessSerializer.INSTANCE;
    }
}
