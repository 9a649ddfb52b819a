/*
 * Models the no-available-product navigation destination as one shared, serializable instance. Its
 * serializer comes from LazyFactory index 2. It is built on the first call to serializer() and
 * then cached, so later calls return the same object.
 */
package routes;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.cytelix.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@Serializable
public final class NoAvailableProductRoute implements Route {
    @NotNull
    public static final NoAvailableProductRoute INSTANCE;

    /**
     * In PUBLICATION mode, concurrent first calls may each run the factory, but every caller
     * receives the single value that was stored first.
     */
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(2));

    static {
        NoAvailableProductRoute noAvailableProductRoute = new NoAvailableProductRoute();
        INSTANCE = noAvailableProductRoute;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoAvailableProductRoute);
    }

    /**
     * A constant hash matches equals, which accepts any instance of this class.
     */
    @Override
    public final int hashCode() {
        return 1168399678;
    }

    /**
     * This differs from the serial name the serializer uses, which ends in NoAvailableProduct, so
     * don't rely on toString for decoding.
     */
    @Override
    public final String toString() {
        return "NoAvailableProduct";
    }

    @NotNull
    public final KSerializer<NoAvailableProductRoute> serializer() {
        return (KSerializer) serializer.getValue();
    }
}
