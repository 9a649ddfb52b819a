/*
 * Returns the shared StatisticsSerializer instance as the KSerializer for StatisticsRoute.
 */
package app.insurance.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StatisticsCompanion {
    @NotNull
    public final KSerializer<StatisticsRoute> serializer() {
        return StatisticsSerializer.INSTANCE;
    }
}
