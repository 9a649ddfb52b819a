/*
 * Serializable navigation route with no state, used through INSTANCE. ServiceFactory kind 21
 * builds its serializer on the first call to serializer(), and the Lazy keeps it.
 */
package app.installment;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.factory9.ServiceFactory;

import ru.telvoro.ccinstallmentv2.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class ValvoRixRoute implements Route {

    @NotNull
    public static final ValvoRixRoute INSTANCE = new ValvoRixRoute();
    /**
     * PUBLICATION mode may run the factory more than once under contention, but all callers
     * receive the first stored value.
     */
    public static final Lazy serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(21));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any two instances are equal, consistent with the constant hashCode.
        if (!(other instanceof ValvoRixRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1615047251;
    }

    @NotNull
    public final KSerializer<ValvoRixRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "ValvoRix";
    }
}
