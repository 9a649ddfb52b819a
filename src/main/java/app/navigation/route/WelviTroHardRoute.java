/*
 * Represents the WelviTroHardScreen route as a singleton with no fields; its serializer comes
 * lazily from RouteFactory(1) and is reused after the first call.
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
public final class WelviTroHardRoute {
    @NotNull
    public static final WelviTroHardRoute INSTANCE = new WelviTroHardRoute();
    /**
     * PUBLICATION may run RouteFactory(1) more than once under contention, but only the first
     * result is kept. Id 1 must stay the WelviTroHardScreen case.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(1));

    /**
     * Equality is by type alone, which keeps it consistent with hashCode returning one constant
     * for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WelviTroHardRoute;
    }

    @Override
    public final String toString() {
        // Returns the same name that ends the serial name given to the serializer in RouteFactory
        // case 1.
        return "WelviTroHardScreen";
    }

    @Override
    public final int hashCode() {
        return 284566776;
    }

    /**
     * The first call triggers the lazy delegate; later calls return the stored serializer without
     * reaching RouteFactory again.
     */
    @NotNull
    public final KSerializer<WelviTroHardRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
