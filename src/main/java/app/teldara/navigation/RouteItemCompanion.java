/*
 * Hands out the shared MonthHistorySerializer instance as the serializer for MonthHistoryRoute,
 * holding no state itself.
 */
package app.teldara.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.teldara.presentation.navigation.MonthHistoryRoute;

public final class RouteItemCompanion {

    @NotNull
    public final KSerializer<MonthHistoryRoute> serializer() {
        return MonthHistorySerializer.INSTANCE;
    }
}
