/*
 * Models NFC card scanning as a field-free singleton navigation destination with a lazily obtained
 * serializer and a fixed text form.
 */
package app.authentication.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.routes3.NavigationRegistryFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred
@Serializable
public final class ScanNfcCardDestination extends NavDestination {
    @NotNull
    public static final ScanNfcCardDestination INSTANCE = new ScanNfcCardDestination();
    /**
     * With PUBLICATION, concurrent first reads may build more than one serializer, yet all of them
     * see the single stored winner.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRegistryFactory(10));

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanNfcCardDestination)) {
            return false;
        }
        // Any ScanNfcCardDestination equals any other, which covers instances besides INSTANCE,
        // such as copies restored by java.io deserialization.
        return true;
    }

    @NotNull
    public final KSerializer<ScanNfcCardDestination> serializer() {
        return (KSerializer)lazySerializer.getValue();
    }

    @Override
    public String toString() {
        return "ScanNfcCard";
    }

    @Override
    public int hashCode() {
        // The same for every instance, as equals requires.
        return -1152638622;
    }
}
