/*
 * Serializable singleton route whose serializer is built lazily on the first serializer() call and
 * then reused.
 */
package app.belvetro;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.navigation.providers2.ValueProvider;

@StabilityInferred(parameters = 0)
@Serializable
public final class TestRoute {
    @NotNull
    public static final TestRoute INSTANCE;

    public static final Lazy serializerLazy;

    static {
        INSTANCE = new TestRoute();
        // PUBLICATION mode may let several threads run the initializer at once, but only the first
        // value is published, so every caller of serializer() gets the same instance.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(11));
    }

    @NotNull
    public final KSerializer<TestRoute> serializer() {
        return (KSerializer) TestRoute.serializerLazy.getValue();
    }
}
