package app.belvetro;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TestFeatureSerializer {
    @NotNull
    public final KSerializer<TestFeatureRoute> serializer() {
        // Returns the serializer that the serialization plugin generates for TestFeatureRoute.
        return TestFeatureRoute.Companion.serializer();
    }
}
