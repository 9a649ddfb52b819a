/*
 * Hands out the one shared ErrorTemplateRouteSerializer instance as the serializer for
 * ErrorTemplateRoute.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErrorTemplateRouteCompanion {
    @NotNull
    public final KSerializer<ErrorTemplateRoute> serializer() {
        return ErrorTemplateRouteSerializer.INSTANCE;
    }
}
