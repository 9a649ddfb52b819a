/*
 * A stateless serializable singleton whose serializer() returns a KSerializer created on first use
 * by ProviderFactory with selector 17.
 */
package app.config4;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.providers.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class AmountSpec {
    @NotNull
    public static final AmountSpec INSTANCE = new AmountSpec();
    /**
     * PUBLICATION mode may run the factory more than once when first calls race, yet every caller
     * gets the first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(17));
    
    @NotNull
    public final KSerializer<AmountSpec> serializer() {
        return (KSerializer<AmountSpec>) serializerLazy.getValue();
    }
}
