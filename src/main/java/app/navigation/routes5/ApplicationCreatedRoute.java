/*
 * Represents a stateless navigation route through one shared INSTANCE. Its serializer comes from a
 * lazily built value cached in a static field, and toString, equals and hashCode are fixed, so any
 * two instances behave as the same route.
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
public final class ApplicationCreatedRoute implements Route {
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    @NotNull
    public static final ApplicationCreatedRoute INSTANCE;

    static {
        ApplicationCreatedRoute instance = new ApplicationCreatedRoute();
        INSTANCE = instance;
        // PUBLICATION mode lets concurrent first calls each run the LazyValueProvider initializer,
        // but only the first stored result is returned from then on.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(10));
    }

    @NotNull
    public final KSerializer<ApplicationCreatedRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public String toString() {
        return "ApplicationCreated";
    }

    public int hashCode() {
        return -1271121381;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal, which matches the constant hashCode.
        if (!(other instanceof ApplicationCreatedRoute)) {
            return false;
        }
        return true;
    }
}
