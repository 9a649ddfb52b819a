/*
 * Defines a stateless Route singleton. Every instance compares equal, shares one hash code and
 * prints as ChooseDelivery, and its serializer is created lazily on first request.
 */
package delivery;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.routes.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.rennono.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@Serializable
public final class ChooseDeliveryRoute implements Route {

    @NotNull
    public static final ChooseDeliveryRoute INSTANCE = new ChooseDeliveryRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on type, since the route holds no fields, so any second instance
        // still equals INSTANCE.
        return other instanceof ChooseDeliveryRoute;
    }

    @Override
    public final int hashCode() {
        return 596992651;
    }

    @Override
    public final String toString() {
        return "ChooseDelivery";
    }

    @NotNull
    public final KSerializer<ChooseDeliveryRoute> serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    /**
     * PUBLICATION mode lets concurrent first calls each run the RouteFactory initializer, but only
     * one result is stored and returned after that.
     */
    public static final Lazy serializerDelegate;

    static {
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(22));
    }
}
