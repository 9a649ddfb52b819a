/*
 * Gives the route's serializer by returning the one shared CallDetectorInfoSerializer instance on
 * every call.
 */
package app.navigation.compose;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CallDetectorInfoCompanion {
    @NotNull
    public final KSerializer<CallDetectorInfoRoute> serializer() {
        return CallDetectorInfoSerializer.INSTANCE;
    }
}
