/*
 * Models the TalmeVel conditions navigation destination as one shared, serializable instance. The
 * serializer comes from LazyFactory index 0 and is made on the first call to serializer(). The
 * Lazy then caches it, so every caller shares one serializer.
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
public final class TalmeVelConditionsRoute implements Route {
    @NotNull
    public static final TalmeVelConditionsRoute INSTANCE;

    /**
     * Concurrent first calls may each run the factory in PUBLICATION mode, but all of them then
     * return the first value that was stored.
     */
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(0));

    static {
        TalmeVelConditionsRoute talmeVelConditionsRoute = new TalmeVelConditionsRoute();
        INSTANCE = talmeVelConditionsRoute;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TalmeVelConditionsRoute);
    }

    /**
     * A fixed hash keeps the equals contract, because equals returns true for any instance of this
     * class.
     */
    @Override
    public final int hashCode() {
        return -1651513795;
    }

    /**
     * Returns the short name, while the serializer registers the longer name ending in
     * TalmeVelConditions.
     */
    @Override
    public final String toString() {
        return "TalmeVelConditions";
    }

    /**
     * Reading the Lazy here is what first runs LazyFactory index 0, which is after the static
     * block has set INSTANCE.
     */
    @NotNull
    public final KSerializer<TalmeVelConditionsRoute> serializer() {
        return (KSerializer) serializer.getValue();
    }
}
