/*
 * Returns the shared ZenlaTor serializer, the same INSTANCE on every call.
 */
package app.navigation6;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRouteCompanion {

    @NotNull
    public final KSerializer<ZenlaTor> serializer() {
        return ZenlaTorSerializer.INSTANCE;
    }
}
