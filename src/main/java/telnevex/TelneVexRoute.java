/*
 * Serializable navigation route with no fields, used through the single INSTANCE. Its equality,
 * hash and string form are constant, so every instance behaves as the same route.
 */
package telnevex;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.providers.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.belbevik.presentation.navigation.telnevex.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class TelneVexRoute implements Route {

    @NotNull
    public static final TelneVexRoute INSTANCE;

    public static final Lazy serializerLazy;

    static {
        TelneVexRoute telneVexRoute = new TelneVexRoute();
        INSTANCE = telneVexRoute;
        // The serializer is created on the first serializer() call. PUBLICATION mode may let
        // several threads run the provider at once, but all of them then see the first stored
        // result.
        serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new ProviderFactory(3)
        );
    }

    @NotNull
    public final KSerializer<TelneVexRoute> serializer() {
        // The cast trusts the provider to yield a KSerializer. Any other type fails here with
        // ClassCastException.
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any TelneVexRoute equals any other, because the type has no fields.
        if (other instanceof TelneVexRoute) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return 2139898996;
    }

    @Override
    public final String toString() {
        // Returns the same label for every instance.
        return "TelneVex";
    }
}
