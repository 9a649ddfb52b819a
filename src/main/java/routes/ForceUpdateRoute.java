/*
 * Models the force-update navigation destination as one shared instance that kotlinx.serialization
 * can encode. LazyFactory index 1 builds the serializer on first use, and the Lazy caches it, so
 * every call to serializer() after that returns the same object.
 */
package routes;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.cytelix.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@Serializable
public final class ForceUpdateRoute implements Route {
    @NotNull
    public static final ForceUpdateRoute INSTANCE;

    /**
     * This initializer runs before the static block, so INSTANCE is still unset here and only the
     * deferred factory reads it. In PUBLICATION mode racing threads may each run the factory, but
     * all of them then read the value stored first.
     */
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(1));

    static {
        ForceUpdateRoute forceUpdateRoute = new ForceUpdateRoute();
        INSTANCE = forceUpdateRoute;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ForceUpdateRoute);
    }

    /**
     * A fixed value keeps the hash contract, because equals treats every instance of this class as
     * equal.
     */
    @Override
    public final int hashCode() {
        return 1259414525;
    }

    /**
     * The serializer registers a longer serial name ending in ForceUpdate, not this short text.
     */
    @Override
    public final String toString() {
        return "ForceUpdate";
    }

    @NotNull
    public final KSerializer<ForceUpdateRoute> serializer() {
        return (KSerializer) serializer.getValue();
    }
}
