/*
 * Returns the shared ChartSerializer instance as the KSerializer for ChartRoute.
 */
package app.insurance.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartCompanion {
    @NotNull
    public final KSerializer<ChartRoute> serializer() {
        return ChartSerializer.INSTANCE;
    }
}
