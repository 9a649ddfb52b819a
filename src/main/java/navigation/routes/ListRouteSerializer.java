package navigation.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRouteSerializer {
    /**
     * Returns the shared SubscriptionSerializer singleton; nothing new is built.
     */
    @NotNull
    public final KSerializer<Subscription2> serializer() {
        return SubscriptionSerializer.INSTANCE;
    }
}
