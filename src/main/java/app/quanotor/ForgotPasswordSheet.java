/*
 * Serializable singleton route marker that holds no state. Every instance counts as equal to any
 * other instance, hashes to one fixed constant and prints its class name, and serializer() returns
 * a serializer created on its first request.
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
public final class ForgotPasswordSheet {
    @NotNull
    public static final ForgotPasswordSheet INSTANCE = new ForgotPasswordSheet();
    /**
     * In PUBLICATION mode, several threads may run the RouteFactory initializer at the same time;
     * the first result stored is the one every caller gets back.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(10));

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForgotPasswordSheet)) return false;
        // Any other ForgotPasswordSheet counts as equal because the class has no fields, which
        // keeps equals consistent with the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -454951465;
    }

    @NotNull
    public final KSerializer<ForgotPasswordSheet> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "ForgotPasswordSheet";
    }
}
