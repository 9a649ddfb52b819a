/*
 * Fieldless route with a shared INSTANCE whose toString yields NeedUpdate. Its serializer is
 * created lazily on first request and cached in a static field for reuse.
 */
package app.navigation.routes5;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.routes4.LazyValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.fenvero.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class NeedUpdateRoute implements Route {
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    @NotNull
    public static final NeedUpdateRoute INSTANCE;

    static {
        NeedUpdateRoute instance = new NeedUpdateRoute();
        INSTANCE = instance;
        // The serializer delegate is set up after INSTANCE, but nothing builds the serializer
        // until serializer() is first called.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(14));
    }

    @NotNull
    public final KSerializer<NeedUpdateRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public String toString() {
        return "NeedUpdate";
    }

    public int hashCode() {
        return 1084652194;
    }

    /**
     * Type-only equality: a null argument fails the instanceof check and any NeedUpdateRoute
     * succeeds, so the constant hashCode stays consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedUpdateRoute)) {
            return false;
        }
        return true;
    }
}
