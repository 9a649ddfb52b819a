/*
 * A serializable singleton whose kotlinx serializer is built lazily by a ProviderFactory on the
 * first serializer() call and reused for every later call.
 */
package app.model.serialization;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di3.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class SerializableSingleton {
    @NotNull
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
    /**
     * PUBLICATION mode may run the factory on several threads at once, but only the first
     * published value is kept and returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(16));

    @NotNull
    public final KSerializer<SerializableSingleton> serializer() {
        // The Lazy is untyped, so its value is cast to KSerializer; the first call here triggers
        // construction.
        return (KSerializer) serializerLazy.getValue();
    }
}
