/*
 * Supplies PanRoute's serializer by returning the single PanRouteSerializer instance.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PanRouteCompanion {
    @NotNull
    public final KSerializer<PanRoute> serializer() {
        return PanRouteSerializer.INSTANCE;
    }
}
