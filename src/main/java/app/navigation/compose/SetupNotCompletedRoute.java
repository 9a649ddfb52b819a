/*
 * Serializable navigation route with no fields, used through the shared INSTANCE. Equality needs
 * only class membership, so hashCode is constant and toString is the fixed name
 * "SetupNotCompleted". The serializer comes from RouteProvider(3) through a lazy holder.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class SetupNotCompletedRoute implements Route {

    @NotNull
    public static final SetupNotCompletedRoute INSTANCE = new SetupNotCompletedRoute();
    /**
     * With PUBLICATION mode, concurrent first calls may each invoke the provider, but a single
     * winning value is stored and returned.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(3));

    public String toString() {
        return "SetupNotCompleted";
    }

    public int hashCode() {
        return -959242156;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SetupNotCompletedRoute;
    }

    @NotNull
    public final KSerializer<SetupNotCompletedRoute> serializer() {
        // The provider runs only on the first call. The cast to KSerializer throws if the provider
        // returns another type.
        return (KSerializer) serializerLazy.getValue();
    }
}
