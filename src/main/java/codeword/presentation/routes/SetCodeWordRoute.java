/*
 * Route object for the set-code-word screen; it follows the same pattern as the hints route, with
 * a type-only equals, a fixed hash, the text SetCodeWord and a lazily cached serializer.
 */
package codeword.presentation.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import factories2.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.codeword.presentation.navigation.Route;

@Serializable
@StabilityInferred
public final class SetCodeWordRoute implements Route {

    /**
     * PUBLICATION mode lets concurrent first reads build the serializer more than once, but only
     * one result is kept and returned afterwards.
     */
    public static final Lazy $cachedSerializer$delegate;

    @NotNull
    public static final SetCodeWordRoute INSTANCE = new SetCodeWordRoute();

    @NotNull
    public final KSerializer<SetCodeWordRoute> serializer () {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any SetCodeWordRoute equals any other, whatever instance it is.
        if (!(other instanceof SetCodeWordRoute)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "SetCodeWord";
    }

    @Override
    public final int hashCode() {
        // Fixed because all instances are equal, matching equals.
        return 118860124;
    }

    static {
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(18));
    }
}
