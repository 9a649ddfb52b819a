/*
 * Onboarding is a stateless CardDestination singleton. Equality depends only on the type, the hash
 * code is fixed, the string form is "Onboarding", and the serializer is built once through a lazy
 * value.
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
public final class Onboarding extends CardDestination {

    @NotNull
    public static final Onboarding INSTANCE = new Onboarding();
    /**
     * The serializer is built by ProviderFactory(13) on the first serializer() call. Under
     * PUBLICATION, racing threads may each build one, but they all receive the single value that
     * was stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(13));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Onboarding)) return false;
        // With no fields to compare, any Onboarding equals any other.
        return true;
    }

    @Override
    public final int hashCode() {
        // This fixed value matches the type-only equality rule.
        return 244830812;
    }

    @NotNull
    public final KSerializer<Onboarding> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Onboarding";
    }
}
