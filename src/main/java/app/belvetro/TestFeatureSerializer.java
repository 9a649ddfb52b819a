package app.belvetro;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TestFeatureSerializer {
    @NotNull
    public final KSerializer<TestFeatureRoute> serializer() {
        // Returns the same static instance field on every call.
        return TestFeatureRouteSerializer.instance;
    }
}
