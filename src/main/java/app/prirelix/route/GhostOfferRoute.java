/*
 * Route object without fields, reachable through INSTANCE. All GhostOfferRoute objects compare
 * equal and share one constant hashCode, which keeps hashing consistent with equals. The
 * serializer is made by RouteFactory case 3 on the first serializer() call.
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
public final class GhostOfferRoute implements Route {

    @NotNull
    public static final GhostOfferRoute INSTANCE = new GhostOfferRoute();

    /**
     * PUBLICATION may run the factory more than once under concurrent first access, but callers
     * all get the one value stored first.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(3)
    );

    public GhostOfferRoute() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof GhostOfferRoute;
        }
    }

    public int hashCode() {
        return -1976472834;
    }

    @NotNull
    public final KSerializer<GhostOfferRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "GhostOffer";
    }
}
