package app.transfer3;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di3.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class VellaRa {
    /**
     * PUBLICATION lets racing threads each run the factory, but the first finished value is kept
     * and every caller gets that one.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(12));
    @NotNull
    public static final VellaRa INSTANCE = new VellaRa();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two VellaRa objects are equal, so hashCode returns one fixed value to stay
        // consistent with equals.
        if (!(other instanceof VellaRa)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 314709789;
    }

    @Override
    public final String toString() {
        return "VellaRa";
    }

    // The serializer is created on first use and shared afterwards
    @NotNull
    public final KSerializer<VellaRa> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
