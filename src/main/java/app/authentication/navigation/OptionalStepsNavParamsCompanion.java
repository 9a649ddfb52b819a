package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionalStepsNavParamsCompanion {
    @NotNull
    public final KSerializer<OptionalStepsNavParams> serializer() {
        // The serializer is the one the plugin generates for the @Serializable class.
        return OptionalStepsNavParams.Companion.serializer();
    }
}
