/*
 * Returns the shared FenveRoSerializer instance as the serializer for FenveRo routes.
 */
package app.teldara.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FenveRoCompanion {

    @NotNull
    public final KSerializer<FenveRo> serializer() {
        return FenveRoSerializer.INSTANCE;
    }
}
