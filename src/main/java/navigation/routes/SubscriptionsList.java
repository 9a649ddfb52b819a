/*
 * Defines SubscriptionsList as a stateless singleton Route whose serializer is created lazily.
 */
package navigation.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.route.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.subscriptions.presentation.navigation.Route;

@StabilityInferred(
        parameters = 0
)
@Serializable
public final class SubscriptionsList implements Route {
    @NotNull
    public static final SubscriptionsList INSTANCE;
    public static final Lazy serializerLazy$delegate;

    @Override
    public final boolean equals(Object it) {
        // Any SubscriptionsList instance counts as equal, so the constant hash code below keeps
        // equals and hashCode consistent even for an instance made apart from INSTANCE.
        return this == it || it instanceof SubscriptionsList;
    }

    @Override
    public final int hashCode() {
        return -303240436;
    }

    @NotNull
    public final KSerializer<SubscriptionsList> serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "SubscriptionsList";
    }

    static {
        INSTANCE = new SubscriptionsList();
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first value stored is returned from then on.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(16));
    }
}
