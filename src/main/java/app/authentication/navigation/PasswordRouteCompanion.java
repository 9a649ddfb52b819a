/*
 * Hands PasswordRoute the one shared PasswordRouteSerializer instance instead of constructing a
 * serializer each time.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PasswordRouteCompanion {
    @NotNull
    public final KSerializer<PasswordRoute> serializer() {
        return PasswordRouteSerializer.INSTANCE;
    }
}
