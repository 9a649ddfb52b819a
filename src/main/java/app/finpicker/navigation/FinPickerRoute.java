/*
 * Defines one serializable navigation route that carries no data: a single shared instance,
 * type-based equality, a fixed hash and label, and a serializer built lazily on first request.
 */
package app.finpicker.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import routeprovider.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.finpicker.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class FinPickerRoute implements Route {
    @NotNull
    public static final FinPickerRoute INSTANCE = new FinPickerRoute();

    public static final Lazy serializerLazy;

    static {
        // PUBLICATION mode lets concurrent first calls each run the factory, but every caller
        // receives the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(26));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any FinPickerRoute equals any other, consistent with the constant hash code.
        return this == obj || (obj instanceof FinPickerRoute);
    }

    @Override
    public final int hashCode() {
        return 2063283892;
    }

    @NotNull
    public final KSerializer<FinPickerRoute> serializer() {
        Lazy lazy = serializerLazy;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "FinPicker";
    }
}
