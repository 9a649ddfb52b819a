/*
 * Defines the ProductsToPick route as a singleton object with no fields, identity-free equality
 * and a lazily built serializer.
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
public final class ProductsToPickRoute implements Route {

    @NotNull
    public static final ProductsToPickRoute INSTANCE = new ProductsToPickRoute();

    /**
     * Built by ProviderFactory(13) on the first serializer call. Under PUBLICATION, racing threads
     * may each build one, but all of them then read the single published value.
     */
    public static final Lazy<KSerializer<ProductsToPickRoute>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(13));

    /**
     * Equality depends only on the type, since instances hold no state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductsToPickRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, consistent with type-only equality.
     */
    @Override
    public final int hashCode() {
        return -609670312;
    }

    @NotNull
    public final KSerializer<ProductsToPickRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        // A short display name, unlike the qualified serial name.
        return "ProductsToPick";
    }
}
