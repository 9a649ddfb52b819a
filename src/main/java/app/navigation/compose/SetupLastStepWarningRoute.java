/*
 * Represents the set-up warning step as a stateless serializable route with one shared instance.
 * The serializer is computed once on demand and then cached, and the hash is constant, consistent
 * with equality.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class SetupLastStepWarningRoute implements Route {

    @NotNull
    public static final SetupLastStepWarningRoute INSTANCE = new SetupLastStepWarningRoute();
    /**
     * Relies on RouteProvider id 2, whose branch pairs this class's qualified serial name with
     * INSTANCE.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(2));

    @NotNull
    public final KSerializer<SetupLastStepWarningRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "SetupLastStepWarning";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupLastStepWarningRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1863233122;
    }
}
