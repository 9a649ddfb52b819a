/*
 * A stateless singleton navigation route. Any CoverageRoute equals any other, so hashCode returns
 * one fixed constant and toString a fixed name. Its KSerializer comes from DependencySupplier(6)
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
public final class CoverageRoute implements Route {

    @NotNull
    public static final CoverageRoute INSTANCE = new CoverageRoute();

    /**
     * PUBLICATION mode lets racing threads each run the supplier, but only the first result is
     * stored and returned afterwards.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencySupplier(6));

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CoverageRoute;
    }

    @Override
    public int hashCode() {
        return 343035055;
    }

    @NotNull
    public final KSerializer<CoverageRoute> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public String toString() {
        return "Coverage";
    }
}
