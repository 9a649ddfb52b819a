/*
 * Returns LoadingRoute's KSerializer by delegating to that class's companion.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ToleranceSerializerCompanion {

    @NotNull
    public final KSerializer<LoadingRoute> serializer() {
        return LoadingRoute.Companion.serializer();
    }
}
