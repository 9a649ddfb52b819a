/*
 * Provides the WelviTroTransactionsScreen route as a stateless singleton; RouteFactory(3) builds
 * its serializer the first time serializer() is called, and the lazy delegate returns that same
 * serializer afterwards.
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
public final class WelviTroTransactionsRoute {
    @NotNull
    public static final WelviTroTransactionsRoute INSTANCE = new WelviTroTransactionsRoute();
    /**
     * PUBLICATION may run RouteFactory(3) more than once under contention, but only the first
     * result is kept. Id 3 must stay the WelviTroTransactionsScreen case.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(3));

    /**
     * Type-only equality: every WelviTroTransactionsRoute equals every other, matching the single
     * constant returned by hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WelviTroTransactionsRoute;
    }

    @Override
    public final String toString() {
        // The text matches the last segment of the serial name used for this route in RouteFactory
        // case 3.
        return "WelviTroTransactionsScreen";
    }

    @Override
    public final int hashCode() {
        return 443688162;
    }

    /**
     * Triggers the lazy on first use; the cast is valid because case 3 always returns a serializer
     * wrapping INSTANCE.
     */
    @NotNull
    public final KSerializer<WelviTroTransactionsRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
