/*
 * Defines a stateless navigation route that is used as one shared instance. Its
 * kotlinx.serialization serializer is built on first request by LazyRouteFactory kind 1, which
 * wraps INSTANCE in an ObjectSerializer. Equality goes by type, and toString gives the route's
 * short name.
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
public final class FindOperationRoute implements Route {
    @NotNull
    public static final FindOperationRoute INSTANCE = new FindOperationRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but only one result is
     * kept and returned from then on.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyRouteFactory(1));

    @NotNull
    public final KSerializer<FindOperationRoute> serializer() {
        // The lazy value is typed as KSerializer of Object and is cast here to the route's
        // serializer type without a check.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "FindOperation";
    }

    @Override
    public final int hashCode() {
        return -1443867422;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any FindOperationRoute counts as equal, so the fixed hashCode stays consistent with
        // equals even for a second instance.
        if (obj instanceof FindOperationRoute) {
            return true;
        }
        return false;
    }
}
