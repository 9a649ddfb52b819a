/*
 * Defines a serializable Route with no fields, normally used through its shared INSTANCE. Because
 * it carries no data, equality depends on type alone, the hash is a constant and the string form
 * is a fixed name. Its serializer is created lazily and then reused.
 */
package app.navigation6;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.navigation.routes.RouteFactory;

import ru.telvoro.zenlator.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class DeltaDynamicsRoute implements Route {

    @NotNull
    public static final DeltaDynamicsRoute INSTANCE = new DeltaDynamicsRoute();

    /**
     * PUBLICATION mode lets several threads run the factory at once on first access, but only the
     * first result is stored and returned afterwards.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(16));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DeltaDynamicsRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1540837364;
    }

    @NotNull
    public final KSerializer<DeltaDynamicsRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "DeltaDynamics";
    }
}
