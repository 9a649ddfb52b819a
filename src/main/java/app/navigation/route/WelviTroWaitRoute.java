/*
 * Declares the WelviTroWaitScreen route as a singleton with no state, whose serializer
 * RouteFactory(4) creates on the first serializer() call and the lazy delegate then keeps.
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
public final class WelviTroWaitRoute {
    @NotNull
    public static final WelviTroWaitRoute INSTANCE = new WelviTroWaitRoute();
    /**
     * PUBLICATION may run RouteFactory(4) more than once under contention, but only the first
     * result is kept. Id 4 must stay the WelviTroWaitScreen case.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(4));

    /**
     * Equal to any object of the same class, which keeps equality consistent with the fixed
     * hashCode shared by all instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WelviTroWaitRoute;
    }

    @Override
    public final String toString() {
        // Same name as the final part of the serial name passed to the serializer in RouteFactory
        // case 4.
        return "WelviTroWaitScreen";
    }

    @Override
    public final int hashCode() {
        return 146597378;
    }

    /**
     * The first call runs the lazy initializer and later calls return the cached serializer, so
     * the cost of building it is paid once.
     */
    @NotNull
    public final KSerializer<WelviTroWaitRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
