/*
 * Represents the last activation step of set-up as a stateless route with one shared instance. The
 * serializer is created lazily on the first serializer call and reused afterwards, and equality
 * holds for any two instances.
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
public final class SetupLastStepActivationRoute implements Route {

    @NotNull
    public static final SetupLastStepActivationRoute INSTANCE = new SetupLastStepActivationRoute();
    /**
     * Relies on RouteProvider id 1; changing that id points this holder at another branch's value
     * and breaks the cast in serializer().
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(1));

    @NotNull
    public final KSerializer<SetupLastStepActivationRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "SetupLastStepActivation";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupLastStepActivationRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 696551380;
    }
}
