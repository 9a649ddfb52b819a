/*
 * Returns the one SmsOtpRouteSerializer instance as SmsOtpRoute's serializer.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SmsOtpRouteCompanion {
    @NotNull
    public final KSerializer<SmsOtpRoute> serializer() {
        return SmsOtpRouteSerializer.INSTANCE;
    }
}
