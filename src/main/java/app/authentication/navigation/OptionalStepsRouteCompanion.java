/*
 * Returns the shared OptionalStepsRouteSerializer instance as the serializer for
 * OptionalStepsRoute on every call.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionalStepsRouteCompanion {
    @NotNull
    public final KSerializer<OptionalStepsRoute> serializer() {
        return OptionalStepsRouteSerializer.INSTANCE;
    }
}
