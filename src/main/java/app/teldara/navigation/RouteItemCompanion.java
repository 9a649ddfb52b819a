package app.teldara.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RouteItemCompanion {

    @NotNull
    public final KSerializer<MonthHistoryRoute> serializer() {
        return MonthHistorySerializer.INSTANCE;
    }
}
