/*
 * WithdrawalHint is a stateless singleton destination under CardDestination. Equality checks only
 * the type, the hash code and the string "WithdrawalHint" never change, and the serializer is
 * created once and cached in a lazy holder.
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
public final class WithdrawalHint extends CardDestination {

    @NotNull
    public static final WithdrawalHint INSTANCE = new WithdrawalHint();
    /**
     * The serializer comes from ProviderFactory(16) on the first serializer() call. PUBLICATION
     * mode may build it more than once under contention, but only one result is kept and returned
     * to every caller.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(16));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WithdrawalHint)) return false;
        // No fields exist, so any WithdrawalHint object equals any other.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash stays fixed so that equal instances hash alike.
        return -770375523;
    }

    @NotNull
    public final KSerializer<WithdrawalHint> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "WithdrawalHint";
    }
}
