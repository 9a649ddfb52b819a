/*
 * Represents a help screen as a stateless serializable route held in one shared instance. The
 * serializer is created on the first call and reused, and any two instances are equal, with a
 * constant hash.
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
public final class TordeFenHelpRoute implements Route {

    @NotNull
    public static final TordeFenHelpRoute INSTANCE = new TordeFenHelpRoute();
    /**
     * Factory id 26 supplies the value that serializer() casts to KSerializer.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(26));

    @NotNull
    public final KSerializer<TordeFenHelpRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "TordeFenHelp";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TordeFenHelpRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 315101205;
    }
}
