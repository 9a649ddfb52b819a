/*
 * Returns the shared DetailsSerializer instance as the KSerializer for DetailsArgsRoute.
 */
package app.insurance.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DetailsCompanion {
    @NotNull
    public final KSerializer<DetailsArgsRoute> serializer() {
        return DetailsSerializer.INSTANCE;
    }
}
