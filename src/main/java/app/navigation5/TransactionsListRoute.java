/*
 * Defines a stateless serializable route as one shared instance, with type-based equality, a fixed
 * hash and a lazily built serializer.
 */
package app.navigation5;

import app.providers.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TransactionsListRoute {
    /**
     * The factory value is computed on first access. PUBLICATION mode may let threads race, but
     * only the first published result is kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(25));

    @NotNull
    public static final TransactionsListRoute INSTANCE = new TransactionsListRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionsListRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1483811267;
    }

    @NotNull
    public final KSerializer<TransactionsListRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        // The text form is the route name without the Route suffix, the same for every instance.
        return "TransactionsList";
    }
}
