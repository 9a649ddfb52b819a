/*
 * Declares a field-less serializable Route whose identity is its type. Any two instances compare
 * equal, share one constant hash and print the same fixed name. The serializer is produced on
 * first request by a RouteFactory and cached after that.
 */
package app.navigation6;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.navigation.routes.RouteFactory;

import ru.telvoro.zenlator.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class DiagramDetailsRoute implements Route {

    @NotNull
    public static final DiagramDetailsRoute INSTANCE = new DiagramDetailsRoute();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(17));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other DiagramDetailsRoute counts as equal because the type has no state, which keeps
        // equals consistent with the constant hashCode.
        if (!(other instanceof DiagramDetailsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1952405223;
    }

    @NotNull
    public final KSerializer<DiagramDetailsRoute> serializer() {
        return (KSerializer<DiagramDetailsRoute>) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "DiagramDetails";
    }
}
