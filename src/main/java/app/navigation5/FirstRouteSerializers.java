/*
 * Returns the serializer supplied by RequestDetails.Companion, giving one holder for that route's
 * KSerializer.
 */
package app.navigation5;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirstRouteSerializers {
    @NotNull
    public final KSerializer<RequestDetails> serializer() {
        return RequestDetails.Companion.serializer();
    }
}
