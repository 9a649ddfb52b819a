/*
 * PendingTopUpsHint is one of the stateless CardDestination singletons. Every instance equals
 * every other and hashes to one constant, toString returns the class name, and the kotlinx
 * serializer is created lazily, once.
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
public final class PendingTopUpsHint extends CardDestination {

    @NotNull
    public static final PendingTopUpsHint INSTANCE = new PendingTopUpsHint();
    /**
     * ProviderFactory(14) produces the serializer on first use. PUBLICATION allows the factory to
     * run more than once when threads race, but only the first completed result is stored and
     * handed out.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(14));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingTopUpsHint)) return false;
        // The class declares no fields, so the instanceof test is the whole comparison.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the same for every instance, as type-only equality requires.
        return 884880992;
    }

    @NotNull
    public final KSerializer<PendingTopUpsHint> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PendingTopUpsHint";
    }
}
