/*
 * Defines the SetName route as a stateless singleton whose equality depends only on type and whose
 * serializer is made lazily.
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
public final class SetNameRoute implements Route {

    @NotNull
    public static final SetNameRoute INSTANCE = new SetNameRoute();

    /**
     * Filled by ProviderFactory(17) on first use. PUBLICATION tolerates concurrent initialization
     * by keeping the first finished serializer for every later call.
     */
    public static final Lazy<KSerializer<SetNameRoute>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(17));

    /**
     * Instances carry nothing to compare, so the type check decides equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNameRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A single fixed hash, consistent with that equality.
     */
    @Override
    public final int hashCode() {
        return 1500596597;
    }

    @NotNull
    public final KSerializer<SetNameRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SetName";
    }
}
