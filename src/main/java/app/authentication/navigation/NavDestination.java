/*
 * Abstract base for navigation destinations that supports both kotlinx serialization, through one
 * lazily built serializer, and java.io serialization.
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

@Serializable
@StabilityInferred(parameters = 1)
public abstract class NavDestination implements java.io.Serializable {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Built on the first call to Companion.serializer(); PUBLICATION mode may run the factory more
     * than once under contention, but every caller receives the same published serializer.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRegistryFactory(3));

    /**
     * Companion of the destination hierarchy: hands out the shared polymorphic serializer.
     */
    public static final class Companion {
        @NotNull
        public final KSerializer<NavDestination> serializer() {
            return (KSerializer<NavDestination>) serializerLazy.getValue();
        }
    }
}
