/*
 * Stateless route reached through INSTANCE. serializer() returns a serializer that
 * ProviderFactory(7) makes on first use and then caches.
 */
package app.screens4;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.providers.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class SingletonRouteSix {
    @NotNull
    public static final SingletonRouteSix INSTANCE = new SingletonRouteSix();

    /**
     * Racing first calls may each run the factory, but all of them get the first value stored.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(7));

    @NotNull
    public final KSerializer<SingletonRouteSix> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
