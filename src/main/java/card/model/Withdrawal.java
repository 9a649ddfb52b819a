/*
 * Withdrawal is a stateless CardDestination singleton. Any two instances are equal and share a
 * fixed hash, the printed form is "Withdrawal", and the serializer is held in a lazy value that is
 * filled on the first request.
 */
package card.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import navigation.providers.ProviderFactory;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred
public final class Withdrawal extends CardDestination {

    @NotNull
    public static final Withdrawal INSTANCE = new Withdrawal();
    /**
     * ProviderFactory(15) builds the serializer. With PUBLICATION, threads that race on the first
     * access may each run it, but all of them get the one stored result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(15));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Withdrawal)) return false;
        // Withdrawal has nothing to compare field by field, so only the type is checked.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so all equal instances hash the same.
        return -1405871882;
    }

    @NotNull
    public final KSerializer<Withdrawal> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Withdrawal";
    }
}
