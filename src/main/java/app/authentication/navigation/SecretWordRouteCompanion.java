/*
 * Gives SecretWordRoute its serializer by returning the shared SecretWordRouteSerializer instance
 * each time.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecretWordRouteCompanion {
    @NotNull
    public final KSerializer<SecretWordRoute> serializer() {
        return SecretWordRouteSerializer.INSTANCE;
    }
}
