/*
 * Defines a stateless serializable navigation route with one shared instance. Its serializer is
 * built on first request and then cached, and its equality, hash and text form are fixed values.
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
public final class ActivateAboutRoute implements Route {

    @NotNull
    public static final ActivateAboutRoute INSTANCE = new ActivateAboutRoute();
    /**
     * Publication mode lets several threads run the initializer at once, but only the first result
     * is stored and returned to every caller.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(20));

    @NotNull
    public final KSerializer<ActivateAboutRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "ActivateAbout";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivateAboutRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1915481511;
    }
}
