package app.belvetro;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.dalvaro.presentation.navigation.Route$TestFeatureType;

public final class TestFeatureTypeSerializer {
    @NotNull
    public final KSerializer<Route$TestFeatureType> serializer() {
        // Reads the enum's own cached serializer delegate, so every caller shares its value.
        return (KSerializer) Route$TestFeatureType.$cachedSerializer$delegate.getValue();
    }
}
