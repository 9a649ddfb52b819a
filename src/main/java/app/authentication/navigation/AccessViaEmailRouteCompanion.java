/*
 * Returns the shared AccessViaEmailRouteSerializer instance as AccessViaEmailRoute's serializer,
 * the same object on every call.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AccessViaEmailRouteCompanion {
    @NotNull
    public final KSerializer<AccessViaEmailRoute> serializer() {
        return AccessViaEmailRouteSerializer.INSTANCE;
    }
}
