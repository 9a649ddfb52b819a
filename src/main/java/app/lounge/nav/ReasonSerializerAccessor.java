/*
 * Returns the HistoryRouteSerializer singleton directly as the serializer for HistoryRoute.
 */
package app.lounge.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReasonSerializerAccessor {
    @NotNull
    public final KSerializer<HistoryRoute> serializer() {
        return HistoryRouteSerializer.INSTANCE;
    }
}
