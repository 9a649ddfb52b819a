/*
 * Serializable singleton route: every CardRecipientRoute equals every other, hashes to one fixed
 * constant and prints as CardRecipient. Its serializer is a lazily built value supplied by
 * ServiceProviderFactory with id 27.
 */
package melvolio.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.servicelocator.ServiceProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.belbevik.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class CardRecipientRoute implements Route {

    @NotNull
    public static final CardRecipientRoute INSTANCE = new CardRecipientRoute();

    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result
     * is stored and returned from then on.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderFactory(27));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, which matches the constant hash code.
        if (!(obj instanceof CardRecipientRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1637880613;
    }

    @NotNull
    public final KSerializer<CardRecipientRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "CardRecipient";
    }
}
