/*
 * Defines the WelviTroErrorScreen route as a stateless singleton whose serializer is built lazily
 * by RouteFactory(0) and then reused for the life of the class.
 */
package app.navigation.route;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class WelviTroErrorRoute {
    @NotNull
    public static final WelviTroErrorRoute INSTANCE = new WelviTroErrorRoute();
    /**
     * PUBLICATION lets several threads run RouteFactory(0) at once, but all of them get the first
     * stored serializer. Id 0 must stay the WelviTroErrorScreen case.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(0));

    /**
     * Every WelviTroErrorRoute counts as equal, which matches the constant hashCode, so an
     * instance created by other means still compares equal to INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WelviTroErrorRoute;
    }

    @Override
    public final String toString() {
        return "WelviTroErrorScreen";
    }

    @Override
    public final int hashCode() {
        return 1249115379;
    }

    /**
     * The cast holds because RouteFactory case 0 returns a serializer built around INSTANCE, which
     * is assigned earlier in static initialisation and so is already set when the factory first
     * runs.
     */
    @NotNull
    public final KSerializer<WelviTroErrorRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
