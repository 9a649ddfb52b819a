/*
 * Provides a serializable Route with no fields. Since it holds no state, equals accepts any object
 * of the same type, hashCode returns a constant and toString returns a fixed label.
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
public final class ShowcaseFiltersRoute implements Route {

    @NotNull
    public static final ShowcaseFiltersRoute INSTANCE = new ShowcaseFiltersRoute();
    /**
     * The serializer comes from a RouteFactory with index 19 and is computed on first use and then
     * cached. Under PUBLICATION mode, concurrent first calls may each compute a value, but only
     * one is kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(19));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowcaseFiltersRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1442710122;
    }

    @NotNull
    public final KSerializer<ShowcaseFiltersRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "ShowcaseFilters";
    }
}
