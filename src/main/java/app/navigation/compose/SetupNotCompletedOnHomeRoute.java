/*
 * Serializable navigation route with no fields, used through the shared INSTANCE. Any two
 * instances are equal, so hashCode returns a constant and toString a fixed name. The serializer is
 * produced once by RouteProvider(5) and cached.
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
public final class SetupNotCompletedOnHomeRoute implements Route {

    @NotNull
    public static final SetupNotCompletedOnHomeRoute INSTANCE = new SetupNotCompletedOnHomeRoute();
    /**
     * Under PUBLICATION mode, racing first accesses may run the provider more than once, yet only
     * one result is kept and returned to everyone.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(5));

    public String toString() {
        return "SetupNotCompletedOnHome";
    }

    public int hashCode() {
        return -863638318;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SetupNotCompletedOnHomeRoute;
    }

    @NotNull
    public final KSerializer<SetupNotCompletedOnHomeRoute> serializer() {
        // The value is cast without a check, so a provider result that is not a KSerializer fails
        // here with ClassCastException.
        return (KSerializer) serializerLazy.getValue();
    }
}
