/*
 * Returns the shared RequestPremiumSerializer.INSTANCE for RequestPremium, so every call yields
 * that same serializer object.
 */
package app.prirelix.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.prirelix.presentation.navigation.RequestPremium;

public final class ResultSerializers {

    @NotNull
    public final KSerializer<RequestPremium> serializer() {
        return RequestPremiumSerializer.INSTANCE;
    }
}
