/*
 * Hands out the HintInputScreenRoute serializer by delegating to that route's companion object.
 */
package codeword.presentation.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RouteSerializers {

    @NotNull
    public final KSerializer<HintInputScreenRoute> serializer() {
        return HintInputScreenRoute.Companion.serializer();
    }
}
