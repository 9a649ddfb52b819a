/*
 * Defines a stateless route used as one shared instance. Its serializer is created lazily by
 * LazyRouteFactory kind 4 as an ObjectSerializer around INSTANCE. toString returns
 * "PrivilegeSuspend", and equals accepts any object of this class.
 */
package app.lounge.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.telbetec.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class PrivilegeSuspendRoute implements Route {
    @NotNull
    public static final PrivilegeSuspendRoute INSTANCE = new PrivilegeSuspendRoute();
    /**
     * PUBLICATION mode keeps the first published serializer even if concurrent first calls each
     * ran the factory.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyRouteFactory(4));

    @NotNull
    public final KSerializer<PrivilegeSuspendRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "PrivilegeSuspend";
    }

    @Override
    public final int hashCode() {
        return 1124341399;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching by type alone means every instance is equal, so the hashCode can be a constant.
        if (obj instanceof PrivilegeSuspendRoute) {
            return true;
        }
        return false;
    }
}
