package app.navigation17;

import kotlinx.serialization.KSerializer;

import ru.telvoro.valratra.presentation.navigation.Info;

import org.jetbrains.annotations.NotNull;

public final class StateSerializerCompanion {
    /**
     * Returns the shared InfoRouteSerializer for InfoRoute.
     */
    @NotNull
    public final KSerializer<Info> serializer() {
        return Info.Companion.serializer();
    }
}
