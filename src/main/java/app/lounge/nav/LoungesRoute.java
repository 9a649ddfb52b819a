/*
 * Defines a stateless route held as a single shared instance. LazyRouteFactory kind 3 supplies its
 * serializer on first use, wrapping INSTANCE in an ObjectSerializer. toString returns "Lounges",
 * and equality depends only on the class.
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
public final class LoungesRoute implements Route {
    @NotNull
    public static final LoungesRoute INSTANCE = new LoungesRoute();
    /**
     * PUBLICATION mode may run the factory more than once under concurrent first access, but it
     * keeps one result.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyRouteFactory(3));

    @NotNull
    public final KSerializer<LoungesRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "Lounges";
    }

    @Override
    public final int hashCode() {
        return 1055467181;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because any LoungesRoute equals this one, a fixed hashCode is enough to honour the
        // equals and hashCode contract.
        if (obj instanceof LoungesRoute) {
            return true;
        }
        return false;
    }
}
