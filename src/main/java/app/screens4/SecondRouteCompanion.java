/*
 * Hands out the RestrictionListScreen serializer, fetched through that class's own Companion on
 * every call.
 */
package app.screens4;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecondRouteCompanion {

    @NotNull
    public final KSerializer<RestrictionListScreen> serializer() {
        return RestrictionListScreen.Companion.serializer();
    }
}
