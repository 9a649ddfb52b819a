/*
 * Returns the shared SubscriptionSerializer instance as the serializer for Subscription routes.
 */
package navigation.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.subscriptions.presentation.navigation.Subscription;

public final class ListRouteSerializer {
    @NotNull
    public final KSerializer<Subscription> serializer() {
        return SubscriptionSerializer.INSTANCE;
    }
}
