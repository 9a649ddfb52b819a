/*
 * Defines a stateless serializable route as a single shared instance, with a lazily built
 * serializer and the route name as its text form.
 */
package app.navigation5;

import app.providers.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HistoryRequestsRoute {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(24));

    @NotNull
    public static final HistoryRequestsRoute INSTANCE = new HistoryRequestsRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryRequestsRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value keeps the hash consistent with equals, which treats every instance of this
     * type as the same.
     */
    @Override
    public final int hashCode() {
        return 1703607438;
    }

    @NotNull
    public final KSerializer<HistoryRequestsRoute> serializer() {
        // The factory runs on the first call only; later calls return the cached serializer.
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "HistoryRequests";
    }
}
