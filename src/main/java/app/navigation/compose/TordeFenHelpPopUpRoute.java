/*
 * Represents a help pop-up as a stateless serializable route with a single shared instance. The
 * serializer is computed lazily and cached, and equality, hash and text form ignore state because
 * there is none.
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
public final class TordeFenHelpPopUpRoute implements Route {

    @NotNull
    public static final TordeFenHelpPopUpRoute INSTANCE = new TordeFenHelpPopUpRoute();
    /**
     * Factory id 27 supplies the serializer; in publication mode a concurrent first call may run
     * it more than once, but only one result is kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(27));

    @NotNull
    public final KSerializer<TordeFenHelpPopUpRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "TordeFenHelpPopUp";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TordeFenHelpPopUpRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -533515849;
    }
}
