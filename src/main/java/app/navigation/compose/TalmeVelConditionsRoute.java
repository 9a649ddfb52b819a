/*
 * Represents a conditions screen as a stateless serializable route held in one shared instance.
 * The serializer comes from a lazily evaluated factory and is reused after the first call, while
 * equality, hash and text form are fixed.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import app.route.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class TalmeVelConditionsRoute implements Route {

    @NotNull
    public static final TalmeVelConditionsRoute INSTANCE = new TalmeVelConditionsRoute();
    /**
     * Factory id 22 supplies the value; serializer() casts it to KSerializer, so that branch must
     * return a serializer.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(22));

    @NotNull
    public final KSerializer<TalmeVelConditionsRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "TalmeVelConditions";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalmeVelConditionsRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 289875859;
    }
}
