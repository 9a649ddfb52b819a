/*
 * Returns the shared SignRouteSerializer instance as the serializer for SignRoute.
 */
package app.navigation17;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializerCompanion {
    @NotNull
    public final KSerializer<SignRoute> serializer() {
        return SignRouteSerializer.INSTANCE;
    }
}
