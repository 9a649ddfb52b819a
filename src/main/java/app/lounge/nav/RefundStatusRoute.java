/*
 * Defines a stateless route kept as a single shared instance. LazyRouteFactory kind 5 lazily
 * supplies its serializer, an ObjectSerializer wrapping INSTANCE. toString returns "RefundStatus",
 * and equality is decided by class alone.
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
public final class RefundStatusRoute implements Route {
    @NotNull
    public static final RefundStatusRoute INSTANCE = new RefundStatusRoute();
    /**
     * Under PUBLICATION mode, concurrent first calls may each build a serializer, but only one is
     * stored and returned afterwards.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyRouteFactory(5));

    @NotNull
    public final KSerializer<RefundStatusRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "RefundStatus";
    }

    @Override
    public final int hashCode() {
        return 924366294;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every RefundStatusRoute is equal to every other, which keeps the constant hashCode
        // consistent with equals.
        if (obj instanceof RefundStatusRoute) {
            return true;
        }
        return false;
    }
}
