/*
 * Defines a serializable route object without fields, exposed through one shared instance. Its
 * serializer comes from a lazily computed value, and its equality, hash and text form do not
 * depend on any state.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import app.route.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class NordeLorRoute implements Route {

    @NotNull
    public static final NordeLorRoute INSTANCE = new NordeLorRoute();
    /**
     * The factory with id 21 is invoked until one result is published; later serializer calls
     * return that cached value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(21));

    @NotNull
    public final KSerializer<NordeLorRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "NordeLor";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NordeLorRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 908291170;
    }
}
