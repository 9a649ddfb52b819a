/*
 * Gives EmailOtpRoute its serializer by returning the shared EmailOtpRouteSerializer instance on
 * each call.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmailOtpRouteCompanion {
    @NotNull
    public final KSerializer<EmailOtpRoute> serializer() {
        return EmailOtpRouteSerializer.INSTANCE;
    }
}
