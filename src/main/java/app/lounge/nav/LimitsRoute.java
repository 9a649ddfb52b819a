/*
 * Defines a stateless navigation route kept as one shared instance. Its serializer comes lazily
 * from LazyRouteFactory kind 2, an ObjectSerializer around INSTANCE. toString returns "Limits",
 * and every instance of the class is equal to every other.
 */
package app.lounge.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.telbetec.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class LimitsRoute implements Route {
    @NotNull
    public static final LimitsRoute INSTANCE = new LimitsRoute();
    /**
     * With PUBLICATION mode, racing first calls may each run the factory, but all later calls see
     * the single stored serializer.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyRouteFactory(2));

    @NotNull
    public final KSerializer<LimitsRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "Limits";
    }

    @Override
    public final int hashCode() {
        return 1413736804;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by class alone, which keeps the constant hashCode valid for any instance.
        if (obj instanceof LimitsRoute) {
            return true;
        }
        return false;
    }
}
