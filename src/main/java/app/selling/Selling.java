/*
 * Serializable singleton route whose identity is its type. equals accepts any Selling, hashCode is
 * a fixed constant and toString returns its name, so copies made by deserialization still compare
 * equal.
 */
package app.selling;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import valnodex.di.DefaultsFactory;

@Serializable
@StabilityInferred(parameters = 0)
public final class Selling extends SpringSpecs {
    @NotNull
    public static final Selling INSTANCE = new Selling();

    /**
     * Built on first use in PUBLICATION mode: concurrent first calls may each run the factory, but
     * all of them get back one published value.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsFactory(2));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Selling);
    }

    @Override
    public final int hashCode() {
        return -1309332702;
    }

    @Override
    public final String toString() {
        return "Selling";
    }

    @NotNull
    public final KSerializer<Selling> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
