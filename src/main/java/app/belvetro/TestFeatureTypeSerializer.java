package app.belvetro;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.dalvaro.presentation.navigation.Route;

public final class TestFeatureTypeSerializer {
    @NotNull
    public final KSerializer<Route.TestFeatureType> serializer() {
        // The enum's companion hands out its own cached serializer, so every caller shares its value.
        return Route.TestFeatureType.Companion.serializer();
    }
}
