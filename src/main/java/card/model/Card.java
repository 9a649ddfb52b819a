/*
 * Card is one of the CardDestination singletons and carries no state. Equality depends only on the
 * type, the hash and text are fixed, and its kotlinx serializer is built once, on first request.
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
public final class Card extends CardDestination {

    @NotNull
    public static final Card INSTANCE = new Card();
    /**
     * PUBLICATION mode lets several threads build the serializer at the same time, but only the
     * first finished value is stored and returned to every later caller.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(9));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Card)) return false;
        // The class has no fields, so any other Card instance counts as equal to this one.
        return true;
    }

    @Override
    public final int hashCode() {
        return 872061969;
    }

    @NotNull
    public final KSerializer<Card> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Card";
    }
}
