/*
 * Serializable navigation route with no fields, used through the shared INSTANCE. Any instance
 * equals any other, and toString returns the fixed name "TurnOffTordeFenSheet". The serializer
 * comes from RouteProvider(7), evaluated once through a lazy holder.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class TurnOffTordeFenSheetRoute implements Route {

    @NotNull
    public static final TurnOffTordeFenSheetRoute INSTANCE = new TurnOffTordeFenSheetRoute();
    /**
     * In PUBLICATION mode, racing first calls may each run the provider, but one value wins and is
     * returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(7));

    public String toString() {
        return "TurnOffTordeFenSheet";
    }

    /**
     * A constant hash is required because equals holds for any TurnOffTordeFenSheetRoute
     * instance.
     */
    public int hashCode() {
        return -1028278373;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is checked, so separately constructed instances are equal to INSTANCE.
        return obj instanceof TurnOffTordeFenSheetRoute;
    }

    @NotNull
    public final KSerializer<TurnOffTordeFenSheetRoute> serializer() {
        // The first access runs the provider, and the raw cast throws ClassCastException if the
        // result is not a KSerializer.
        return (KSerializer) serializerLazy.getValue();
    }
}
