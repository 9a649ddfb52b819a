package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionalStepsNavParamsCompanion {
    @NotNull
    public final KSerializer<OptionalStepsNavParams> serializer() {
        // Every call returns the same static INSTANCE; nothing is created here.
        return OptionalStepsNavParamsSerializer.INSTANCE;
    }
}
