/*
 * A stateless singleton navigation route. Any DetailsRoute equals any other, so hashCode returns
 * one fixed constant and toString a fixed name. Its KSerializer comes from DependencySupplier(7)
 * on first use.
 */
package app.insurance.route;

import androidx.compose.runtime.internal.StabilityInferred;

import app.loan2.DependencySupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.lorbevo.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class DetailsRoute implements Route {

    @NotNull
    public static final DetailsRoute INSTANCE = new DetailsRoute();

    /**
     * PUBLICATION mode lets racing threads each run the supplier, but only the first result is
     * stored and returned afterwards.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencySupplier(7));

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DetailsRoute;
    }

    @Override
    public int hashCode() {
        return -1190812005;
    }

    @NotNull
    public final KSerializer<DetailsRoute> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public String toString() {
        return "Details";
    }
}
