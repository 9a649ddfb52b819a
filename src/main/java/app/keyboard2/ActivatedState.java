/*
 * Represents the activated subscription state as a stateless singleton reached through INSTANCE.
 * Equality tests only the runtime type, so any ActivatedState equals any other, and the fixed
 * hashCode keeps hashed collections consistent with that. toString always yields "Activated".
 */
package app.keyboard2;

import app.widgetfactory.ProviderFactory;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class ActivatedState extends SubscriptionState {

    @NotNull
    public static final ActivatedState INSTANCE = new ActivatedState();

    /**
     * The lazy runs ProviderFactory(22) on the first serializer() call; in PUBLICATION mode racing
     * first calls may each run it, but all receive the one stored value.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(22));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivatedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2103351418;
    }

    @NotNull
    public final KSerializer<ActivatedState> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "Activated";
    }
}
