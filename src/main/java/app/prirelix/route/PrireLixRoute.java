/*
 * Navigation route carrying no data, used through INSTANCE. equals is true for any PrireLixRoute
 * and hashCode is a fixed constant, so equal objects always hash alike. serializer() returns an
 * ObjectSerializer built lazily by RouteFactory case 4.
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
public final class PrireLixRoute implements Route {

    @NotNull
    public static final PrireLixRoute INSTANCE = new PrireLixRoute();

    /**
     * In PUBLICATION mode, concurrent first calls can each invoke the factory, but only the first
     * stored serializer is kept for everyone.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(4)
    );

    public PrireLixRoute() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof PrireLixRoute;
        }
    }

    public int hashCode() {
        return -22459172;
    }

    @NotNull
    public final KSerializer<PrireLixRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "PrireLix";
    }
}
