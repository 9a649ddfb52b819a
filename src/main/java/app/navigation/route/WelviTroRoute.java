/*
 * Models the WelviTroScreen route as a field-less singleton, with its serializer produced on first
 * demand by RouteFactory(2) and stored for all later calls.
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
public final class WelviTroRoute {
    @NotNull
    public static final WelviTroRoute INSTANCE = new WelviTroRoute();
    /**
     * PUBLICATION may run RouteFactory(2) more than once under contention, but only the first
     * result is kept. Id 2 must stay the WelviTroScreen case.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(2));

    /**
     * Any instance of this class compares equal to any other, so two references to the route never
     * differ, and the fixed hashCode stays consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WelviTroRoute;
    }

    @Override
    public final String toString() {
        // Matches the final segment of the serial name that RouteFactory case 2 gives the
        // serializer.
        return "WelviTroScreen";
    }

    @Override
    public final int hashCode() {
        return -1852695379;
    }

    /**
     * Reads through the lazy delegate, so RouteFactory runs only on the first successful access.
     */
    @NotNull
    public final KSerializer<WelviTroRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
