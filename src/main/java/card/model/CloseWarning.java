/*
 * CloseWarning is a stateless CardDestination singleton. Equality checks only the type, hashCode
 * always gives the same constant, toString gives the class name, and the serializer is made once
 * through a lazy holder.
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
public final class CloseWarning extends CardDestination {

    @NotNull
    public static final CloseWarning INSTANCE = new CloseWarning();
    /**
     * The serializer comes from ProviderFactory(11) and is built on the first call to
     * serializer(). PUBLICATION mode may run the factory more than once when threads race, but
     * only one result is kept and shared.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloseWarning)) return false;
        // Two CloseWarning objects cannot differ, because the class declares no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        return 20501125;
    }

    @NotNull
    public final KSerializer<CloseWarning> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "CloseWarning";
    }
}
