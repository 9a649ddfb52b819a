/*
 * Serializable navigation route with no fields, used through the shared INSTANCE. Equality depends
 * only on class membership, and toString gives the fixed name "TurnOffTordeFenScreen". The
 * serializer is created lazily by RouteProvider(6) and reused after the first request.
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
public final class TurnOffTordeFenScreenRoute implements Route {

    @NotNull
    public static final TurnOffTordeFenScreenRoute INSTANCE = new TurnOffTordeFenScreenRoute();
    /**
     * PUBLICATION mode allows the provider to run more than once under concurrent first access,
     * while every caller ends up with the same stored value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(6));

    public String toString() {
        return "TurnOffTordeFenScreen";
    }

    /**
     * The hash is constant because equals accepts any TurnOffTordeFenScreenRoute, so all
     * instances must hash alike.
     */
    public int hashCode() {
        return -1816089168;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances created with new, not just INSTANCE, also compare equal, because only the
        // class is checked.
        return obj instanceof TurnOffTordeFenScreenRoute;
    }

    @NotNull
    public final KSerializer<TurnOffTordeFenScreenRoute> serializer() {
        // The first call triggers RouteProvider(6), and later calls read the cached value. A
        // non-KSerializer result would throw ClassCastException at this cast.
        return (KSerializer) serializerLazy.getValue();
    }
}
