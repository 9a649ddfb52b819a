/*
 * Navigation route with no data, shared through INSTANCE. Any ActivateRejectRoute equals any
 * other, and hashCode is a fixed number, so it agrees with equals even for separately constructed
 * instances. Its serializer comes from RouteFactory case 1 and is built lazily on first use.
 */
package app.prirelix.route;

import androidx.compose.runtime.internal.StabilityInferred;

import app.route.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.prirelix.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class ActivateRejectRoute implements Route {

    @NotNull
    public static final ActivateRejectRoute INSTANCE = new ActivateRejectRoute();

    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
     * sees the single value that was stored first.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(1)
    );

    public ActivateRejectRoute() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ActivateRejectRoute;
        }
    }

    public int hashCode() {
        return -49644573;
    }

    @NotNull
    public final KSerializer<ActivateRejectRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "ActivateReject";
    }
}
