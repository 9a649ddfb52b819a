/*
 * Supplies UsernameRoute with its serializer by returning the shared UsernameRouteSerializer
 * instance on each call.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UsernameRouteCompanion {
    @NotNull
    public final KSerializer<UsernameRoute> serializer() {
        return UsernameRouteSerializer.INSTANCE;
    }
}
