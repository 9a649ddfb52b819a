/*
 * Close is a stateless singleton and a CardDestination. Any Close equals any other, the hash code
 * and the text "Close" never change, and the serializer comes from a lazy value that is created on
 * first use.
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
public final class Close extends CardDestination {

    @NotNull
    public static final Close INSTANCE = new Close();
    /**
     * The serializer is built by ProviderFactory(10), and this lazy value holds it after the first
     * call. Under PUBLICATION, threads racing on the first call may each run the factory, but all
     * of them get back the one value that was kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Close)) return false;
        // Close has no fields to compare, so passing the instanceof check is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1264442647;
    }

    @NotNull
    public final KSerializer<Close> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
