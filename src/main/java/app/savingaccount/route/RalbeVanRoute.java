/*
 * A serializable navigation route with no fields, meant to be used through its singleton INSTANCE.
 * Its serializer is created lazily the first time it is asked for.
 */
package app.savingaccount.route;

import app.providers9.AppProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.navigation.Route;

@Serializable
public final class RalbeVanRoute implements Route {

    @NotNull
    public static final RalbeVanRoute INSTANCE = new RalbeVanRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but only one result is
     * kept and then returned to every caller.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppProviderFactory(9));

    public RalbeVanRoute() {
    }

    @Override
    public boolean equals(Object other) {
        // Any RalbeVanRoute equals any other. This matches the constant hash code below, since the
        // class holds no state.
        if (this != other) {
            return (other instanceof RalbeVanRoute) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -942574902;
    }

    @NotNull
    public KSerializer<RalbeVanRoute> serializer() {
        // The lazy value is cast to the serializer type without a check.
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    @NotNull
    public String toString() {
        return "RalbeVanRoute";
    }
}
