/*
 * Serializable navigation route with no fields, used through the shared INSTANCE. Equality holds
 * for any instance of the class, so hashCode is a constant and toString a fixed name. The
 * serializer comes from a lazily evaluated RouteProvider(4).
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
public final class SetupNotCompletedActivateRoute implements Route {

    @NotNull
    public static final SetupNotCompletedActivateRoute INSTANCE = new SetupNotCompletedActivateRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but all callers then
     * see the single stored result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(4));

    public String toString() {
        return "SetupNotCompletedActivate";
    }

    public int hashCode() {
        return 424527207;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SetupNotCompletedActivateRoute;
    }

    @NotNull
    public final KSerializer<SetupNotCompletedActivateRoute> serializer() {
        // The first call runs the RouteProvider initializer and later calls return the cached
        // value. The raw cast throws ClassCastException if the provider yields anything other than
        // a KSerializer.
        return (KSerializer) serializerLazy.getValue();
    }
}
