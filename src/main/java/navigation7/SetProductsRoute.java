/*
 * Defines the SetProducts route as a field-free singleton, equal to every instance of its class,
 * with a serializer obtained lazily.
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
public final class SetProductsRoute implements Route {

    @NotNull
    public static final SetProductsRoute INSTANCE = new SetProductsRoute();

    /**
     * Created through ProviderFactory(18) when first needed. In PUBLICATION mode, several threads
     * may initialize at once, but only one serializer is published and returned.
     */
    public static final Lazy<KSerializer<SetProductsRoute>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(18));

    /**
     * Any SetProductsRoute compares equal, as the class has no state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetProductsRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps equal instances in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return -1699472562;
    }

    @NotNull
    public final KSerializer<SetProductsRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SetProducts";
    }
}
