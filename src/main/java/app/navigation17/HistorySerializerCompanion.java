package app.navigation17;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HistorySerializerCompanion {
    /**
     * Returns the shared CheckQualificationSerializer for CheckQualificationRoute.
     */
    @NotNull
    public final KSerializer<CheckQualificationRoute> serializer() {
        return CheckQualificationSerializer.INSTANCE;
    }
}
