/*
 * Serializable singleton route for the passport check: any two instances are equal, share one
 * constant hash code and print as CheckPassport. The serializer is created on first request from
 * ServiceProviderFactory with id 28 and then reused.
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
public final class CheckPassportRoute implements Route {

    @NotNull
    public static final CheckPassportRoute INSTANCE = new CheckPassportRoute();

    /**
     * Under PUBLICATION mode several threads may run the initializer at once, yet all callers see
     * the single value that was stored first.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderFactory(28));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPassportRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashing consistent with equals, which treats all instances as one.
        return -1338189962;
    }

    @NotNull
    public final KSerializer<CheckPassportRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "CheckPassport";
    }
}
