/*
 * Data-free navigation route exposed as the INSTANCE singleton. equals accepts any
 * CommissionDescriptionRoute and hashCode returns one constant, so the two stay consistent even if
 * the public constructor makes more instances. serializer() lazily obtains an ObjectSerializer
 * from RouteFactory case 2.
 */
package app.prirelix.route;

import androidx.compose.runtime.internal.StabilityInferred;

import app.route.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.prirelix.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class CommissionDescriptionRoute implements Route {

    @NotNull
    public static final CommissionDescriptionRoute INSTANCE = new CommissionDescriptionRoute();

    /**
     * With PUBLICATION, racing threads may each build a serializer, yet only the first stored
     * result is kept and returned to all of them.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(2)
    );

    public CommissionDescriptionRoute() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof CommissionDescriptionRoute;
        }
    }

    public int hashCode() {
        return -1608604800;
    }

    @NotNull
    public final KSerializer<CommissionDescriptionRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "CommissionDescription";
    }
}
