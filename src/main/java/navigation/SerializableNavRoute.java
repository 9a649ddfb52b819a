/*
 * Serializable route object with a shared INSTANCE; its serializer is built lazily from
 * RouteFactory with argument 21 on the first serializer() call and reused after that.
 */
package navigation;

import app.navigation.routes.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.core.presentation.navigation.v3.NavGraphRoute;

@Serializable
public final class SerializableNavRoute implements NavGraphRoute {

    @NotNull
    public static final SerializableNavRoute INSTANCE;

    @NotNull
    public final KSerializer<SerializableNavRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    static {
        SerializableNavRoute instance = new SerializableNavRoute();
        INSTANCE = instance;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but all callers
        // then receive the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(21));
    }

    public static final Lazy serializerLazy;
}
