/*
 * Defines a stateless singleton navigation route that kotlinx.serialization can encode. Every
 * AllTaxesRoute is equal to every other and returns one fixed hash, so hashed collections treat
 * all instances as one key. Its serializer is created once, on first request, by the lazy
 * delegate. toString gives the label AllTaxes.
 */
package fenlelio.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.providers10.ServiceLocatorFunction;

import ru.telvoro.fenlelio.presentation.navigation.Route;

@Serializable
@StabilityInferred
public final class AllTaxesRoute implements Route {

    @NotNull
    public static final AllTaxesRoute INSTANCE = new AllTaxesRoute();

    /**
     * PUBLICATION mode takes no lock: several threads may build the serializer at once, but only
     * the first result is kept and returned afterwards.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceLocatorFunction(24));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance, not only INSTANCE, compares equal, which keeps equals consistent with the
        // constant hashCode.
        if (!(other instanceof AllTaxesRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -628545280;
    }

    @NotNull
    public final KSerializer<AllTaxesRoute> serializer() {
        // The unchecked cast lets the lazy field stay typed as KSerializer<Object> while this
        // method returns the route's own type.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "AllTaxes";
    }
}
