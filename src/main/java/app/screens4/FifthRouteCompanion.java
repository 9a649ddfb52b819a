/*
 * Hands out the BlockAccessStatus serializer, fetched through that class's Companion on every
 * call.
 */
package app.screens4;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FifthRouteCompanion {

    @NotNull
    public final KSerializer<BlockAccessStatus> serializer() {
        return BlockAccessStatus.Companion.serializer();
    }
}
