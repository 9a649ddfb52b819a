/*
 * Returns the single EmailRouteSerializer instance whenever EmailRoute's serializer is requested.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmailRouteCompanion {
    @NotNull
    public final KSerializer<EmailRoute> serializer() {
        return EmailRouteSerializer.INSTANCE;
    }
}
