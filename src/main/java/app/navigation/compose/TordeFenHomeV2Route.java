/*
 * Represents a home screen as a stateless serializable route with one shared instance. The
 * serializer is computed lazily and cached, and equality and hash do not depend on any state.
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
public final class TordeFenHomeV2Route implements Route {

    @NotNull
    public static final TordeFenHomeV2Route INSTANCE = new TordeFenHomeV2Route();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(29));

    @NotNull
    public final KSerializer<TordeFenHomeV2Route> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        // The returned text is SecureBankHomeV2, not the class name, so anything that matches
        // routes by this string must use that value.
        return "SecureBankHomeV2";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TordeFenHomeV2Route)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2121162865;
    }
}
