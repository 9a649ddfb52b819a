/*
 * Defines a stateless singleton route, serializable with kotlinx.serialization, with the label
 * CylaFenTax. All instances are equal and share one constant hash. The serializer is produced
 * lazily by ServiceLocatorFunction variant 25 and cached after the first call.
 */
package fenlelio.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.providers10.ServiceLocatorFunction;

import ru.telvoro.fenlelio.presentation.navigation.Route;

@Serializable
@StabilityInferred
public final class CylaFenTaxRoute implements Route {

    @NotNull
    public static final CylaFenTaxRoute INSTANCE = new CylaFenTaxRoute();

    /**
     * Under PUBLICATION mode, racing threads may each compute the serializer, but every caller
     * then sees the first stored value.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceLocatorFunction(25));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any CylaFenTaxRoute is equal, whichever instance it is, matching the fixed hashCode
        // below.
        if (!(other instanceof CylaFenTaxRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1598337619;
    }

    @NotNull
    public final KSerializer<CylaFenTaxRoute> serializer() {
        // Reads the cached serializer and casts it to the route's own type. The first call
        // triggers its creation.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "CylaFenTax";
    }
}
