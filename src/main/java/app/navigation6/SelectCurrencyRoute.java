/*
 * Declares a field-less serializable Route whose identity is its type alone: any two instances are
 * equal, all share one constant hash, and toString gives a fixed name. The serializer is fetched
 * from a lazily created holder the first time serializer is called.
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
public final class SelectCurrencyRoute implements Route {

    @NotNull
    public static final SelectCurrencyRoute INSTANCE = new SelectCurrencyRoute();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(18));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) returns false.
        return other instanceof SelectCurrencyRoute;
    }

    @Override
    public final int hashCode() {
        return -47837659;
    }

    @NotNull
    public final KSerializer<SelectCurrencyRoute> serializer() {
        return (KSerializer<SelectCurrencyRoute>) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SelectCurrency";
    }
}
