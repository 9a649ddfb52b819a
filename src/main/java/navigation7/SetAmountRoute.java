/*
 * Defines the SetAmount route as a field-free singleton, equal to any other instance of its class
 * and serialized through a lazily created serializer.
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
public final class SetAmountRoute implements Route {

    @NotNull
    public static final SetAmountRoute INSTANCE = new SetAmountRoute();

    /**
     * ProviderFactory(14) supplies the serializer on first access. PUBLICATION mode may run it
     * more than once under contention, but only one result is ever returned.
     */
    public static final Lazy<KSerializer<SetAmountRoute>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(14));

    /**
     * Type-only equality, since the route has no state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAmountRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, matching equality that depends only on the type.
     */
    @Override
    public final int hashCode() {
        return -1396699966;
    }

    @NotNull
    public final KSerializer<SetAmountRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SetAmount";
    }
}
