/*
 * A singleton navigation route with no fields that kotlinx.serialization can encode. equals
 * compares by type only and hashCode is a constant, so any ChooseCurrencyRoute acts exactly like
 * INSTANCE in sets and maps. toString always gives ChooseCurrency.
 */
package app.navigation.routes7;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.savings.route.ValueSupplier;

import ru.telvoro.fenrovik.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class ChooseCurrencyRoute implements Route {

    @NotNull
    public static final ChooseCurrencyRoute INSTANCE = new ChooseCurrencyRoute();
    /**
     * The supplier with id 23 builds this on the first serializer() call. PUBLICATION mode may run
     * the supplier on several threads at once, but every caller receives the first stored result.
     */
    public static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(23));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ChooseCurrencyRoute;
    }

    @Override
    public final int hashCode() {
        return -1537000226;
    }

    @NotNull
    public final KSerializer<ChooseCurrencyRoute> serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "ChooseCurrency";
    }
}
