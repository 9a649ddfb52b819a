/*
 * Defines the stateless Detail navigation route as a singleton. Equality is by type, the hash is a
 * fixed constant and toString gives "Detail". Its serializer is created lazily once and then
 * cached.
 */
package app.navigation.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.torsanix.presentation.navigation.DialogDetailRoute;

import app.screen2.LazyProvider;

@Serializable
@StabilityInferred(parameters = 0)
public final class DetailRoute implements DialogDetailRoute {
    @NotNull
    public static final DetailRoute INSTANCE;
    public static final Lazy $cachedSerializer$delegate;

    static {
        DetailRoute detailRoute = new DetailRoute();
        INSTANCE = detailRoute;
        // PUBLICATION mode lets concurrent first calls each build a serializer, but only one
        // result is kept and returned from then on.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider(18));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any DetailRoute equals any other, so even an instance other than INSTANCE matches; the
        // constant hash keeps hashCode consistent with this.
        return this == obj || (obj instanceof DetailRoute);
    }

    @Override
    public final int hashCode() {
        return 1478105709;
    }

    @NotNull
    public final KSerializer<DetailRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Detail";
    }
}
