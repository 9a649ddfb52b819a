/*
 * HowItWorks is a CardDestination singleton with no state. Any two instances are equal and give
 * the same fixed hash, toString returns "HowItWorks", and the serializer is created once, when it
 * is first asked for.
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
public final class HowItWorks extends CardDestination {

    @NotNull
    public static final HowItWorks INSTANCE = new HowItWorks();
    /**
     * ProviderFactory(12) supplies the serializer. With PUBLICATION, concurrent first calls may
     * each build one, but only the first stored result is returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(12));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HowItWorks)) return false;
        // There are no fields, so the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant so that instances that compare equal also hash alike.
        return -1088764184;
    }

    @NotNull
    public final KSerializer<HowItWorks> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "HowItWorks";
    }
}
