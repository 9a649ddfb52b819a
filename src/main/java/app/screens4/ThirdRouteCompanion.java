/*
 * Hands out the RestrictionScreen serializer, fetched through that class's Companion on every
 * call.
 */
package app.screens4;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdRouteCompanion {

    @NotNull
    public final KSerializer<RestrictionScreen> serializer() {
        return RestrictionScreen.Companion.serializer();
    }
}
