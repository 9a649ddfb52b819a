/*
 * Defines the SetCategory route as a stateless singleton with type-based equality and a serializer
 * built lazily on first use.
 */
package navigation7;

import androidx.compose.runtime.internal.StabilityInferred;

import auth.di.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.pririnix.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 1)
public final class SetCategoryRoute implements Route {

    @NotNull
    public static final SetCategoryRoute INSTANCE = new SetCategoryRoute();

    /**
     * The initializer is ProviderFactory(15). With PUBLICATION, concurrent first readers may each
     * invoke it, yet all later reads get the one stored serializer.
     */
    public static final Lazy<KSerializer<SetCategoryRoute>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(15));

    /**
     * Returns true for any SetCategoryRoute, because no field distinguishes instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetCategoryRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A constant, which keeps hashing consistent with equals.
     */
    @Override
    public final int hashCode() {
        return -645200152;
    }

    @NotNull
    public final KSerializer<SetCategoryRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SetCategory";
    }
}
