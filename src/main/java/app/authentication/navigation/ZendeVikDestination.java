/*
 * Declares ZendeVik as a singleton navigation destination that carries no data, with class-based
 * equality and a serializer fetched lazily.
 */
package app.authentication.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.routes3.NavigationRegistryFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@Serializable
public final class ZendeVikDestination extends NavDestination {
    @NotNull
    public static final ZendeVikDestination INSTANCE = new ZendeVikDestination();
    /**
     * Lazy, so the NavigationRegistryFactory product is built only when serializer() is first
     * called; later calls reuse it.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRegistryFactory(9));

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZendeVikDestination)) {
            return false;
        }
        // Any ZendeVikDestination is equal to any other, so instances restored by Java
        // deserialization still match INSTANCE.
        return true;
    }

    @NotNull
    public final KSerializer<ZendeVikDestination> serializer() {
        return (KSerializer)lazySerializer.getValue();
    }

    @Override
    public String toString() {
        return "ZendeVik";
    }

    @Override
    public int hashCode() {
        // One constant for all instances, matching equals.
        return -1395156222;
    }
}
