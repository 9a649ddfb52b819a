/*
 * Serializable singleton route marker with no state. Equality holds for any instance of the class,
 * the hash is one constant, toString gives the class name, and the serializer is built lazily and
 * then reused.
 */
package app.quanotor;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import routeprovider.RouteFactory;

@StabilityInferred(parameters = 0)
@Serializable
public final class PassInputScreen {
    @NotNull
    public static final PassInputScreen INSTANCE = new PassInputScreen();
    /**
     * The serializer is not created until serializer() is first called. Under PUBLICATION mode,
     * concurrent first calls may each build one, but only the first stored value is kept and
     * returned.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(11));

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PassInputScreen)) return false;
        // Any instance of PassInputScreen is equal to any other, which matches the fixed hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1813761093;
    }

    @NotNull
    public final KSerializer<PassInputScreen> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PassInputScreen";
    }
}
